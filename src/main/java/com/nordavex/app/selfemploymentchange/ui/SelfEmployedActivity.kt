/*
 * Hosts the self-employment flow and fills the activity-scoped SelfEmploymentViewModel from the
 * launching intent before any fragment reads it. Each extra is copied only when present. A
 * parcelled DataSet is pushed into the view model and triggers an analytics event with the source
 * title. The "source" extra decides cashModeEnabled. The toolbar then loses its image and shows
 * the self-employed title.
 */
package com.nordavex.app.selfemploymentchange.ui

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.nordavex.app.R
import com.nordavex.app.verification.model.LoginAndRegisterResponseModel.Raws.DataSet
import app.databinding.SemiToolbarBinding
import app.documents.SelfEmploymentViewModel

class SelfEmployedActivity : AppCompatActivity() {

    /**
     * Scoped to this activity, so a fragment here using activityViewModels gets this same instance
     * and sees the values copied below.
     */
    private val viewModel: SelfEmploymentViewModel by viewModels()
    lateinit var binding: SemiToolbarBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.layout_self_employed)
        binding.lifecycleOwner = this
        if (intent?.hasExtra("mobile_number") == true) {
            // The mobile_number extra is stored as userName and the name extra as userEmail; the
            // fragment later passes both into the email it builds.
            viewModel.userName = intent?.getStringExtra("mobile_number")
        }
        if (intent?.hasExtra("name") == true) {
            viewModel.userEmail = intent?.getStringExtra("name")
        }
        if (intent?.hasExtra("profession_id") == true) {
            // The view model is created here; the profession id itself is not kept
            viewModel
            intent?.getStringExtra("profession_id")
        }
        if (intent?.hasExtra("dataset") == true) {
            var dataSet = intent?.extras?.getParcelable<DataSet>("dataset")
            if (dataSet != null) {
                // The analytics event fires only when a non-null DataSet was parcelled in, and
                // only after the data set is stored.
                viewModel.setDataSetLiveData(dataSet)
                viewModel.sendAnalyticsEvent(
                    this@SelfEmployedActivity.applicationContext,
                    viewModel.getSourceTitle()
                )
            }
        }
        if (intent?.hasExtra("source") == true) {
            val sourceValue = intent.extras?.getString("source")
            // Any source other than exactly "register", including a missing string, sets false;
            // without the extra the field keeps its previous value.
            viewModel.cashModeEnabled = sourceValue == "register"
        }
        binding.semiToolbar.apply {
            image.visibility = View.GONE
            text.text = getString(R.string.self_employed_title)
        }
    }
}
