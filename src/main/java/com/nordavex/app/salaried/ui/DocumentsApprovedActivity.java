/*
 * Screen confirming that a document is approved. onCreate logs an analytics event and reads the
 * name, salary status id and origin from the intent. It then sets up a toolbar titled with the
 * name and writes the approval message.
 */
package com.nordavex.app.salaried.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.nordavex.app.R;
import com.nordavex.app.common.AppController;

import app.utils.KeyboardUtils;

import app.dialog2.ToolbarHelper;

import app.kyc6.DocumentsApprovedClickListener;

import app.util.AppUtils;

public class DocumentsApprovedActivity extends AppCompatActivity {

    public String name, salaryStatusId, comeFrom;
    public ToolbarHelper header;

    /**
     * Both strings default to empty so they are non-null before onCreate fills them.
     */
    public DocumentsApprovedActivity() {
        this.salaryStatusId = "";
        this.comeFrom = "";
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_documents_approved);
        Bundle bundle2 = new Bundle();
        // The event name is also sent as its item_name parameter.
        bundle2.putString("item_name", "Documents_Approved");
        AppController.getInstance().firebaseAnalytics.logEvent("Documents_Approved", bundle2);
        KeyboardUtils.hideKeyboard(this);
        this.name = getIntent().getStringExtra("name");
        this.salaryStatusId = AppUtils.newBuilder("").append(getIntent().getStringExtra("salary_status_id")).toString();
        this.comeFrom = AppUtils.newBuilder("").append(getIntent().getStringExtra("come_from")).toString();
        header = new ToolbarHelper(this, R.drawable.ic_multiply, "Upload Information", R.drawable.ic_signup_password_info_white, new DocumentsApprovedClickListener(this));
        // For a name extra of Payslip, the title is set to Payslip and the message below reads
        // Your Payslip is approved.
        header.setTitle(this.name);
        header.rightText.setVisibility(View.GONE);
        ((TextView) findViewById(R.id.tv_approve_msg)).setText(AppUtils.newBuilder("Your ").append(this.name).append(" is approved").toString());
    }
}
