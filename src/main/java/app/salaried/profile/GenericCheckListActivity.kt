package app.salaried.profile

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

/**
 * Status screen of one salaried profile section, opened from SalariedProfileAdapter once the
 * section has been submitted (pending, approved or rejected). It shows the section's title, the
 * server's message and its completion in percent ("status"); "action" names the section type.
 * The views are built in code: the tree has no layout for this screen.
 */
class GenericCheckListActivity : AppCompatActivity() {

    var sectionType: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val extras = intent.extras
        sectionType = extras?.getString("action")
        title = extras?.getString("title").orEmpty()

        val padding = (16 * resources.displayMetrics.density).toInt()
        val content = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
        }
        content.addView(TextView(this).apply { text = extras?.getString("title").orEmpty() })
        content.addView(TextView(this).apply { text = extras?.getString("message").orEmpty() })
        content.addView(
            ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal).apply {
                max = 100
                progress = extras?.getInt("status") ?: 0
            }
        )
        setContentView(content)
    }
}
