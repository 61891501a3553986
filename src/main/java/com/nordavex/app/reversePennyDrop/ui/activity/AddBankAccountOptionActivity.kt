package com.nordavex.app.reversePennyDrop.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import com.nordavex.app.R
import com.nordavex.app.accounts.ui.AddNewAccountActivity

/**
 * The ways of adding a bank account the loan request offers when reverse penny drop is on
 * (extras reversePennyDropEnabled, manualBankAddingEnabled): entering the account by hand, which
 * the accounts screen's add-account form does, while manual adding is enabled.
 */
class AddBankAccountOptionActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_bank_account_option)
        val manual = findViewById<Button>(R.id.btnAddBankManually)
        manual.visibility = if (intent.getBooleanExtra("manualBankAddingEnabled", true)) View.VISIBLE else View.GONE
        manual.setOnClickListener {
            startActivity(Intent(this, AddNewAccountActivity::class.java).putExtra("newFlow", false))
            finish()
        }
    }
}
