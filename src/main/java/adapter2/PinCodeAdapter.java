/*
 * Lists pin code entries from a nested response. Each row shows the pin code and district name.
 * The entry whose id matches the selected detail is coloured with the bullet colour and every
 * other row is dark grey. Rows are read straight from the response's detail list by position,
 * because getItem and getItemId return only placeholder values.
 */
package adapter2;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.analytics2.CommonUtils;
import app.pincode.PinCodeDetail;
import app.pincode.PinCodeEnvelope;

import com.nordavex.app.R;

public final class PinCodeAdapter extends BaseAdapter {
    public PinCodeEnvelope response;
    public Activity activity;
    /**
     * May be null, and then every row is drawn in dark grey.
     */
    public PinCodeDetail selected;
    /**
     * These three fields always point at the views of the row bound most recently.
     */
    public TextView pinView;
    public TextView pinCodeView;
    public TextView areaView;

    public PinCodeAdapter(Activity activity, PinCodeEnvelope response, PinCodeDetail selectedPinCode) {
        super();
        this.response = response;
        this.activity = activity;
        this.selected = selectedPinCode;
    }

    @Override
    public int getCount() {
        // The count walks the response's nested chain on every call, so the response must stay
        // fully populated while the list is shown.
        return response.getRaws().getDataset().getDetails().size();
    }

    @Override
    public Object getItem(int position) {
        // Every position returns null, so a click handler must fetch the detail from the response
        // by its position.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        View view = convertView;
        // A recycled row is reused. Since every branch below sets both colours, a reused row never
        // keeps an earlier highlight.
        if (view == null) {
            view = layoutInflater.inflate(R.layout.pinlistitmpage, parent, false);
        }
        pinCodeView = view.findViewById(R.id.pincode);
        pinView = view.findViewById(R.id.pinview);
        areaView = view.findViewById(R.id.pinarea);
        pinCodeView.setText(response.getRaws().getDataset().getDetails().get(position).getPinCode());
        areaView.setText(response.getRaws().getDataset().getDetails().get(position).getDistrictName());
        String pincodeId=response.getRaws().getDataset().getDetails().get(position).getId();
        if(selected!=null) {
            // Ids are compared without regard to case, so a selected id "ab" highlights the row
            // whose id is "AB".
            if (selected.getId().equalsIgnoreCase(pincodeId)) {
                CommonUtils.setTextColorResource(activity, R.color.bullet_color, pinCodeView);
                CommonUtils.setTextColorResource(activity, R.color.bullet_color, pinView);
            } else {
                CommonUtils.setTextColorResource(activity, R.color.dark_grey, pinCodeView);
                CommonUtils.setTextColorResource(activity, R.color.dark_grey, pinView);
            }
        }else{
            CommonUtils.setTextColorResource(activity, R.color.dark_grey, pinCodeView);
            CommonUtils.setTextColorResource(activity, R.color.dark_grey, pinView);
        }
        return view;
    }
}
