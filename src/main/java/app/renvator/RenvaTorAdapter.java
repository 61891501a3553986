/*
 * Binds alert rows into one shared layout, choosing the button's click handler, title layout and
 * image from each row's type and reporting taps to the host through AlertActionCallbacks. Binding
 * a type 1 row creates a fresh app update manager and registers a listener that rewrites that row
 * as install states arrive. The host supplies rows through setDataList and gets the last word on
 * each row through SnackBarDisplay, called at the end of every bind. Listener classes reach the
 * private click handlers through the static dispatch methods.
 */
package app.renvator;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.nordavex.app.R;
import com.nordavex.app.foundationui.HorizontalDottedProgress;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.analytics2.CommonUtils;
import app.popup.BackClickListener;
import adapter2.RowClickListener;
import analytics.RecyclerClickListener;
import app.dialog2.ClickDispatcher;
import app.dialog2.DispatchClickListener;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.google.android.play.core.install.InstallStateUpdatedListener;

public final class RenvaTorAdapter extends RecyclerView.Adapter<RenvaTorAdapter.AlertViewHolder> implements ItemDismissListener {
   /**
    * Values of RenvaTorModel.type that loadType1 handles.
    */
   public static final int APP_UPDATE = 1;
   /**
    * Passed as the state when the activate handler reports an auto-pay click; the retry handler
    * passes the literal 6, the same value as AUTO_PAY_STATE_RETRY.
    */
   public static final int AUTO_PAY_STATE_ACTIVATE = 7;
   public static final int AUTO_PAY_STATE_PENDING = 9;
   public static final int AUTO_PAY_STATE_RETRY = 6;
   public static final int AUTO_PAY_STATE_SUCCESS = 8;
   public static final int MOBY_ADS = 2;
   public static final int NOTIFICATION_PERMISSION = 5;
   public static final int SCHOLARSHIP = 3;
   public static final int SELFIE = 4;
   private Context context;
   /**
    * Starts empty so getItemCount returns 0 before setDataList; afterwards it is the caller's list
    * itself, not a copy.
    */
   private List<RenvaTorModel> dataList = new ArrayList<>();
   private RenvaTorAdapter.AlertActionCallbacks onActionClicked;
   /**
    * Replaced on each type 1 bind; the constructor's value is unregistered from the current
    * manager at the first such bind.
    */
   private InstallStateUpdatedListener installStateUpdatedListener;
   /**
    * Replaced by a new manager from AppUpdateManagerFactory on each type 1 bind; status 4
    * unregisters the listener from whichever manager is current.
    */
   private AppUpdateManager mAppUpdateManager;
   private RenvaTorAdapter.SnackBarDisplay displaySnackBar;

   public RenvaTorAdapter(Context context, RenvaTorAdapter.AlertActionCallbacks onActionClicked, RenvaTorAdapter.SnackBarDisplay displaySnackBar, InstallStateUpdatedListener installStateUpdatedListener, AppUpdateManager mAppUpdateManager) {
      this.context = context;
      this.onActionClicked = onActionClicked;
      this.displaySnackBar = displaySnackBar;
      this.installStateUpdatedListener = installStateUpdatedListener;
      this.mAppUpdateManager = mAppUpdateManager;
   }

   /**
    * Rewrites a type 1 row for an install status, reading position only for that row's flow.
    * Status 2 shows downloading with the progress view and hides both buttons; 11 shows downloaded
    * with progress hidden; 1 shows pending with progress and buttons hidden; 5 and 6 show the
    * available text with only the update button; 4 unregisters the listener; any other status
    * changes nothing. The visible branches also hide both executive texts.
    */
   private void handleInstallStateUpdate(RenvaTorAdapter.AlertViewHolder holder, int position, InstallState state) {
      if (state.installStatus() == 2) {
         holder.appTittle.setText(R.string.downloading);
         holder.appDownLoading.setVisibility(View.VISIBLE);
         holder.appUpdate.setVisibility(View.GONE);
         holder.appRestart.setVisibility(View.GONE);
         holder.appMessageIsEX1.setVisibility(View.GONE);
         holder.appTittleIsEx1.setVisibility(View.GONE);
      } else if (state.installStatus() == 11) {
         holder.appTittle.setText(R.string.downloaded);
         holder.appDownLoading.setVisibility(View.GONE);
         holder.appUpdate.setVisibility(View.GONE);
         holder.appMessageIsEX1.setVisibility(View.GONE);
         holder.appTittleIsEx1.setVisibility(View.GONE);
         // Unboxes flow, so the row's flow must be non-null here. With flow 0 the user taps to
         // restart through AlertClickListener code 0; otherwise restart is requested at once and
         // the button stays hidden.
         if (this.dataList.get(position).flow == 0) {
            holder.appRestart.setVisibility(View.VISIBLE);
            holder.appRestart.setOnClickListener(new AlertClickListener(this, 0));
         } else {
            this.onActionClicked.onRestartClicked();
            holder.appRestart.setVisibility(View.GONE);
         }
      } else if (state.installStatus() != 6 && state.installStatus() != 5) {
         if (state.installStatus() == 1) {
            holder.appTittle.setText(R.string.DownloadPending);
            holder.appDownLoading.setVisibility(View.GONE);
            holder.appUpdate.setVisibility(View.GONE);
            holder.appRestart.setVisibility(View.GONE);
            holder.appMessageIsEX1.setVisibility(View.GONE);
            holder.appTittleIsEx1.setVisibility(View.GONE);
         } else if (state.installStatus() == 4) {
            // Removes the current listener from the current manager; a later bind of a type 1 row
            // registers a new pair.
            this.mAppUpdateManager.unregisterListener(this.installStateUpdatedListener);
         }
      } else {
         holder.appTittle.setText(R.string.DownloadAvailable);
         holder.appDownLoading.setVisibility(View.GONE);
         holder.appUpdate.setVisibility(View.VISIBLE);
         holder.appRestart.setVisibility(View.GONE);
         holder.appMessageIsEX1.setVisibility(View.GONE);
         holder.appTittleIsEx1.setVisibility(View.GONE);
      }
   }

   /**
    * Reports the row's type, isActive, upgradeCurrentVersion and flow with its position; all four
    * are unboxed, so each must be set on that row.
    */
   private void handleActionClick(int position, View view) {
      this.onActionClicked.onActionClicked(this.dataList.get(position).type, this.dataList.get(position).isActive, this.dataList.get(position).upgradeCurrentVersion, this.dataList.get(position).flow, position);
   }

   /**
    * Binds each row in order: a click handler on appUpdate chosen by type, titles by
    * isExecutiveUI, button text, an image chosen by type, then the SnackBarDisplay call. Type 1
    * also re-registers the install listener; types 8 and 9 hide the button, and types outside 1 to
    * 9 get no new handler.
    */
   private final void loadType1(RenvaTorAdapter.AlertViewHolder holder, int position) {
      if (this.dataList.get(position).type == 1) {
         // Reports the action during binding, so it fires again each time this row is rebound, for
         // example after setDataList.
         if (this.dataList.get(position).flow == 1) {
            this.onActionClicked.onActionClicked(this.dataList.get(position).type, this.dataList.get(position).isActive, this.dataList.get(position).upgradeCurrentVersion, this.dataList.get(position).flow, position);
         }

         // Each bind unregisters the previous listener, then replaces the adapter-wide listener and
         // manager; the new listener writes to this holder while it still shows a type 1 alert.
         if (this.mAppUpdateManager != null && this.installStateUpdatedListener != null) {
            this.mAppUpdateManager.unregisterListener(this.installStateUpdatedListener);
         }
         // Reads the holder's position when a state arrives, not the bound one, since the holder
         // may have been rebound; e.g. if it now shows a type 3 row or has no position, the state
         // is ignored.
         this.installStateUpdatedListener = state -> {
            int current = holder.getAdapterPosition();
            if (current != RecyclerView.NO_POSITION && current < this.dataList.size() && this.dataList.get(current).type == 1) {
               this.handleInstallStateUpdate(holder, current, state);
            }
         };
         this.mAppUpdateManager = AppUpdateManagerFactory.create(this.context);
         this.mAppUpdateManager.registerListener(this.installStateUpdatedListener);
         holder.appUpdate.setOnClickListener(new RowClickListener(this, position, 3));
      } else if (this.dataList.get(position).type == 2) {
         holder.appUpdate.setOnClickListener(new RecyclerClickListener(this, position, 3));
      } else if (this.dataList.get(position).type == 3) {
         // Type 3 goes through AlertClickListener code 1, so its tap calls onMobySnackBarClick.
         holder.appUpdate.setOnClickListener(new AlertClickListener(this, 1));
      } else if (this.dataList.get(position).type == 7) {
         holder.appUpdate.setOnClickListener(new DispatchClickListener(this, 29));
      } else if (this.dataList.get(position).type == 6) {
         holder.appUpdate.setOnClickListener(new BackClickListener(this, 24));
      } else if (this.dataList.get(position).type != 8 && this.dataList.get(position).type != 9) {
         if (this.dataList.get(position).type == 4) {
            holder.appUpdate.setOnClickListener(new ClickDispatcher(this, 28));
         } else if (this.dataList.get(position).type == 5) {
            // Code 2 falls to AlertClickListener's default branch, which calls
            // onNotificationPermissionAlertClick.
            holder.appUpdate.setOnClickListener(new AlertClickListener(this, 2));
         }
      } else {
         holder.appUpdate.setVisibility(View.GONE);
      }

      // Unboxes isExecutiveUI, so it must be non-null. True shows title and description in the two
      // executive views and hides appTittle; false shows only the title in appTittle.
      if (this.dataList.get(position).isExecutiveUI) {
         holder.appTittleIsEx1.setVisibility(View.VISIBLE);
         holder.appMessageIsEX1.setVisibility(View.VISIBLE);
         holder.appTittle.setVisibility(View.GONE);
         holder.appTittleIsEx1.setText(this.dataList.get(position).title);
         holder.appMessageIsEX1.setText(this.dataList.get(position).description);
      } else {
         holder.appTittleIsEx1.setVisibility(View.GONE);
         holder.appMessageIsEX1.setVisibility(View.GONE);
         holder.appTittle.setVisibility(View.VISIBLE);
         holder.appTittle.setText(this.dataList.get(position).title);
      }

      holder.appUpdate.setText(this.dataList.get(position).buttonText);
      // Starts the rotate animation on the image on every bind, for all types.
      holder.iv_mobile.startAnimation(AnimationUtils.loadAnimation(this.context, R.anim.rotate));
      // Image choice: type 5 a fixed notification drawable, types 6 to 9 a fixed money drawable,
      // every other type the row's imageUrl center-cropped with a placeholder.
      if (this.dataList.get(position).type == 5) {
         Glide.with(this.context).asBitmap().load(R.drawable.ic_notification_alert).into(holder.iv_mobile);
      } else if (this.dataList.get(position).type != 7 && this.dataList.get(position).type != 6 && this.dataList.get(position).type != 8 && this.dataList.get(position).type != 9) {
         Glide.with(this.context).asBitmap().load(this.dataList.get(position).imageUrl).placeholder(R.drawable.image_placeholder).centerCrop().into(holder.iv_mobile);
      } else {
         Glide.with(this.context).asBitmap().load(R.drawable.money_check).into(holder.iv_mobile);
      }

      // Runs last, so whatever the host sets on these views overrides the bind above for this row.
      this.displaySnackBar.displaySnackBar(this.dataList.get(position).type, holder.appTittle, holder.appUpdate, holder.appDownLoading, holder.appRestart, holder.appTittleIsEx1, holder.appMessageIsEX1, position, this.dataList.get(position).flow);
   }

   @Override
   @NotNull
   public RenvaTorAdapter.AlertViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
      // viewType is ignored; every row inflates the same layout and loadType1 varies it per item.
      View view = CommonUtils.inflateLayout(parent, R.layout.in_app_alert_t1, parent, false);
      return new RenvaTorAdapter.AlertViewHolder(view);
   }

   /**
    * Replaces the list and rebinds every row via notifyDataSetChanged, which reruns loadType1 and
    * its callbacks for visible rows.
    */
   public void setDataList(List<RenvaTorModel> dataList) {
      this.dataList = dataList;
      this.notifyDataSetChanged();
   }

   @Override
   public void onBindViewHolder(@NotNull RenvaTorAdapter.AlertViewHolder holder, int position) {
      this.loadType1(holder, position);
   }

   @Override
   public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
      super.onDetachedFromRecyclerView(recyclerView);
   }

   @Override
   public void onItemDismiss(int position) {
   }

   // Entry points used by the shared click listener classes.
   public static void dispatchMobySnackBarClick(RenvaTorAdapter adapter, View view) {
      adapter.handleMobySnackBarClick(view);
   }

   public static void dispatchActionClick(RenvaTorAdapter adapter, int position, View view) {
      adapter.handleActionClick(position, view);
   }

   public static void dispatchSelfieRetakeClick(RenvaTorAdapter adapter, View view) {
      adapter.handleSelfieRetakeClick(view);
   }

   public static void dispatchAutoPayActivateClick(RenvaTorAdapter adapter, View view) {
      adapter.handleAutoPayActivateClick(view);
   }

   public static void dispatchRestartClick(RenvaTorAdapter adapter, View view) {
      adapter.handleRestartClick(view);
   }

   public static void dispatchAutoPayRetryClick(RenvaTorAdapter adapter, View view) {
      adapter.handleAutoPayRetryClick(view);
   }

   public static void dispatchNotificationClick(RenvaTorAdapter adapter, int position, View view) {
      adapter.handleNotificationClick(position, view);
   }

   public static void dispatchNotificationPermissionClick(RenvaTorAdapter adapter, View view) {
      adapter.handleNotificationPermissionClick(view);
   }

   private void handleRestartClick(View view) {
      this.onActionClicked.onRestartClicked();
   }

   private void handleNotificationClick(int position, View view) {
      this.onActionClicked.onClickForNotification(this.dataList.get(position).type);
   }

   private void handleMobySnackBarClick(View view) {
      this.onActionClicked.onMobySnackBarClick();
   }

   private void handleAutoPayActivateClick(View view) {
      this.onActionClicked.onAutoPayAlertClick(AUTO_PAY_STATE_ACTIVATE);
   }

   private void handleAutoPayRetryClick(View view) {
      this.onActionClicked.onAutoPayAlertClick(6);
   }

   private void handleSelfieRetakeClick(View view) {
      this.onActionClicked.onSelfieRetake();
   }

   private void handleNotificationPermissionClick(View view) {
      this.onActionClicked.onNotificationPermissionAlertClick();
   }

   @Override
   public int getItemCount() {
      return this.dataList.size();
   }

   /**
    * Host callbacks; onAutoPayAlertClick gets 7 or 6 from the two auto-pay handlers, and
    * onRestartClicked comes either from a restart tap or straight from an install update when flow
    * is not 0.
    */
   public interface AlertActionCallbacks {
      void onActionClicked(int type, boolean isActive, boolean upgradeCurrentVersion, int flow, int position);

      void onAutoPayAlertClick(int state);

      void onClickForNotification(Integer type);

      void onMobySnackBarClick();

      void onNotificationPermissionAlertClick();

      void onRestartClicked();

      void onSelfieRetake();
   }

   /**
    * Receives the row's type, flow, position and all its text and progress views, so the host can
    * adjust them after the adapter's own bind.
    */
   public interface SnackBarDisplay {
      void displaySnackBar(int type, TextView appTittle, TextView appUpdate, HorizontalDottedProgress appDownLoading, TextView appRestart, TextView appTittleIsEx1, TextView appMessageIsEX1, int position, int flow);
   }

   /**
    * Caches the row's views by id once per inflated layout, so binds avoid repeated lookups;
    * appDownLoading comes from the appDownload id.
    */
   public static final class AlertViewHolder extends RecyclerView.ViewHolder {
      public TextView appTittle;
      public TextView appUpdate;
      public ImageView iv_mobile;
      public HorizontalDottedProgress appDownLoading;
      public TextView appRestart;
      public TextView appTittleIsEx1;
      public TextView appMessageIsEX1;

      public AlertViewHolder(@NotNull View view) {
         super(view);
         this.appTittle = (TextView) view.findViewById(R.id.appTittle);
         this.appUpdate = (TextView) view.findViewById(R.id.appUpdate);
         this.iv_mobile = (ImageView) view.findViewById(R.id.iv_mobile);
         this.appDownLoading = (HorizontalDottedProgress) view.findViewById(R.id.appDownload);
         this.appRestart = (TextView) view.findViewById(R.id.appRestart);
         this.appTittleIsEx1 = (TextView) view.findViewById(R.id.appTittleIsEX1);
         this.appMessageIsEX1 = (TextView) view.findViewById(R.id.appMessageIsEX1);
      }
   }
}
