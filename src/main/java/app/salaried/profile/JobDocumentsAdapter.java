/*
 * Binds the job documents list from a DocumentListResponse into a RecyclerView, one card per
 * document entry. For each entry it sets the enabled state, a title marked optional when needed,
 * and a coloured status word with a note. Taps on the card go to the ForwardingCallback with the
 * row position. Cards come from the job_information_page layout through JobDocumentViewHolder,
 * whose four view references are looked up once when the holder is created.
 */
package app.salaried.profile;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.analytics2.CommonUtils;
import app.loanrequest.ForwardingCallback;
import documents.DocumentListResponse;

import androidx.recyclerview.widget.RecyclerView;

import com.nordavex.app.R;

public final class JobDocumentsAdapter extends RecyclerView.Adapter {
    public final DocumentListResponse jobData;
    public final ForwardingCallback itemListener;


    public JobDocumentsAdapter(final DocumentListResponse jobData,
                               final ForwardingCallback listener) {
        this.jobData = jobData;
        this.itemListener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // An is_disabled value of "1" (any case) dims the card to 40% opacity, marks it disabled
        // and hides the status word. Any other value, null included, restores full opacity, the
        // enabled state and status visibility. Both branches are needed because a recycled holder
        // keeps the previous row's settings.
        if("1".equalsIgnoreCase(jobData.getRaws().getData().getJobDoccumentsArray().get(position).getIs_disabled())){
            ((JobDocumentViewHolder) holder).rootLayout.setAlpha(0.4f);
            ((JobDocumentViewHolder)holder).rootLayout.setEnabled(false);
            ((JobDocumentViewHolder) holder).statusView.setVisibility(View.GONE);
        }else{
            ((JobDocumentViewHolder) holder).rootLayout.setAlpha(1.0f);
            ((JobDocumentViewHolder)holder).rootLayout.setEnabled(true);
            ((JobDocumentViewHolder) holder).statusView.setVisibility(View.VISIBLE);
        }
        // A priority level of "O" (any case) appends "(optional)" with no space, so "Payslip" is
        // shown as "Payslip(optional)". A null level falls to the plain title.
        if("O".equalsIgnoreCase(jobData.getRaws().getData().getJobDoccumentsArray().get(position).getPriorityLevel())) {
            String name = jobData.getRaws().getData().getJobDoccumentsArray().get(position).getDocumentName()+"(optional)";
            ((JobDocumentViewHolder) holder).titleView.setText(name);
        }else{
            // String concatenation turns a null document name into the text "null" instead of
            // throwing.
            String name = "" + jobData.getRaws().getData().getJobDoccumentsArray().get(position).getDocumentName();
            ((JobDocumentViewHolder) holder).titleView.setText(name);
        }

        // Status codes ignore case. P and A show doc_msg, while R and F show added_comments. Any
        // other code clears the status text and sets the note from doc_msg.
        if("P".equalsIgnoreCase(jobData.getRaws().getData().getJobDoccumentsArray().get(position).getDocuementStatus())) {
            ((JobDocumentViewHolder) holder).statusView.setText("PENDING");
            ((JobDocumentViewHolder) holder).statusView.setTextColor(Color.parseColor("#fab716"));
            ((JobDocumentViewHolder) holder).noteView.setText(jobData.getRaws().getData().getJobDoccumentsArray().get(position).getDoc_msg());
        }else if("R".equalsIgnoreCase(jobData.getRaws().getData().getJobDoccumentsArray().get(position).getDocuementStatus())) {
            ((JobDocumentViewHolder) holder).statusView.setText("REJECTED");
            ((JobDocumentViewHolder) holder).statusView.setTextColor(Color.parseColor("#ff5d38"));
            ((JobDocumentViewHolder) holder).noteView.setText(jobData.getRaws().getData().getJobDoccumentsArray().get(position).getAdded_comments());
        }else if("F".equalsIgnoreCase(jobData.getRaws().getData().getJobDoccumentsArray().get(position).getDocuementStatus())) {
            ((JobDocumentViewHolder) holder).statusView.setText("ACTION REQUIRED");
            ((JobDocumentViewHolder) holder).statusView.setTextColor(Color.parseColor("#ff5d38"));
            ((JobDocumentViewHolder) holder).noteView.setText(jobData.getRaws().getData().getJobDoccumentsArray().get(position).getAdded_comments());
        }else if("A".equalsIgnoreCase(jobData.getRaws().getData().getJobDoccumentsArray().get(position).getDocuementStatus())) {
            ((JobDocumentViewHolder) holder).statusView.setText("APPROVED");
            ((JobDocumentViewHolder) holder).statusView.setTextColor(Color.parseColor("#00aa41"));
            ((JobDocumentViewHolder) holder).noteView.setText(jobData.getRaws().getData().getJobDoccumentsArray().get(position).getDoc_msg());
        }else{
            ((JobDocumentViewHolder) holder).statusView.setText("");
            ((JobDocumentViewHolder) holder).noteView.setText(jobData.getRaws().getData().getJobDoccumentsArray().get(position).getDoc_msg());
        }


        ((JobDocumentViewHolder)holder).rootLayout.setOnClickListener(v -> itemListener.onItemClick(position));
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // There is a single view type, so viewType is ignored and every holder is built from
        // job_information_page.
        View view = CommonUtils.inflateLayout(parent, R.layout.job_information_page, parent, false);
        return new JobDocumentViewHolder(view);
    }


    @Override
    public int getItemCount() {
        if (jobData.getRaws() == null) return 0; // drawn before the list arrives: no rows yet
        return jobData.getRaws().getData().getJobDoccumentsArray().size();
    }

    /**
     * Static nested holder, so it keeps no reference to the adapter. Its fields are found once per
     * inflated card and reused on every bind.
     */
    public final static class JobDocumentViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout rootLayout;
        public TextView titleView;
        public TextView statusView;
        public TextView noteView;

        public JobDocumentViewHolder(View view) {
            super(view);
            rootLayout =  view.findViewById(R.id.rl_viewcell);
            titleView =  view.findViewById(R.id.tv_infoTitle);
            statusView =  view.findViewById(R.id.tv_status);
            noteView =  view.findViewById(R.id.tv_note);
        }
    }
}
