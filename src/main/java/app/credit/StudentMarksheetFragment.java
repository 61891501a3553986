/*
 * Fragment for choosing, cropping and uploading a student's marksheet image. The user picks camera
 * or gallery from a bottom sheet, and onActivityResult sends the image through a 4:3 cropper and
 * stores the cropped file in marksheetFile. A broadcast received while the fragment is resumed
 * then shows a thank-you dialog or, for NEXT, fetches the student info. StudentInfoCallback passes
 * the returned education id to uploadMarksheet, and FetchKycCallback handles the upload's
 * response. The loader, session prefs and Gson mapper live in public fields that those callbacks
 * read.
 */
package app.credit;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.google.firebase.perf.metrics.Trace;
import com.nordavex.app.R;
import com.nordavex.app.common.AppController;
import com.nordavex.app.foundationui.imageCropping.CropImage;
import com.nordavex.app.foundationui.imageCropping.CropImageActivity;
import com.nordavex.app.foundationui.imageCropping.CropImageOptions;
import com.nordavex.app.foundationui.imageCropping.CropImageView;
import com.nordavex.app.network.apicall.Constant;
import com.nordavex.app.student.activity.StudentsCreditCheckActivitySameCollegeDifferentDegree;

import analytics.CommonUtils;
import app.net.ApiRequest;
import clicks.ClickDispatcher;
import app.dialog2.ClickHandler;
import app.dialog2.DialogClickListener;
import app.education.EducationDetails;
import app.util.AppUtils;
import app.util.ImageCaptureUtils;
import app.injection2.MultiActionClickListener;
import app.location.permission.LocationPermissionFragment;
import app.format.NavigationHelper;
import app.model4.RawsResponse;
import app.scholarship.share.ClickRouter;
import app.scholarship.share.ViewClickDispatcher;
import app.utils.LoadingDialog;
import com.google.gson.GsonBuilder;
import com.google.gson.Gson;
import model.ResponseEnvelope;
import session.SessionPrefs;
import io.realm.Realm;
import com.google.firebase.perf.FirebasePerformance;

import java.io.File;
import java.util.HashMap;
import java.util.TimeZone;

import org.json.JSONObject;

public class StudentMarksheetFragment extends LocationPermissionFragment {
	public static final int NO_REQUEST;
	public View rootView;
	public RawsResponse marksheetResponse;
	public ImageView errorIcon;
	public ImageView frontPopIcon;
	public ResponseEnvelope sessionStore;
	public String photoFileName = "photo.jpg";
	public Uri photoUri;
	/**
	 * marksheetFile holds the cropped image that uploadMarksheet sends; cameraFile is read when
	 * the camera result (request code 0) arrives, to build the URI given to the cropper.
	 */
	public File marksheetFile, cameraFile;
	public Realm realm;
	public LoadingDialog loader;
	public RelativeLayout parentLayout, scrollLayout;
	public EducationDetails studentInfo;
	public MarksheetReceiver marksheetReceiver;
	public FragmentSelectReceiver selectReceiver;
	public IntentFilter marksheetFilter;
	public IntentFilter selectFilter;
	public ImageView addItemIcon;
	public ImageView fontItemIcon;
	public SessionPrefs sessionManager;
	public Gson jsonMapper;

	/**
	 * Sends a multipart profile/uploadMarksheet request with marksheetFile as an image/jpg part.
	 * pass_key goes into the form map, and user_id and the given education id s are passed to
	 * putTwoAndCreate. s comes from StudentInfoCallback and may be "".
	 */
	public static void uploadMarksheet(
			final StudentMarksheetFragment fragment, final String s) {
		final Trace start = FirebasePerformance.startTrace("uploadMarksheetApiTrace");
		final HashMap<String, String> hashMap = new HashMap<String, String>();

		fragment.sessionManager = SessionPrefs.getInstance(fragment
				.getActivity());
		final String passkey = fragment.sessionManager.getLoginData()
				.getPasskey();
		final String userId = fragment.sessionManager.getLoginData().getUserId();
		fragment.studentInfo.getEducationid();
		hashMap.put("pass_key", passkey);
		final JSONObject params = ImageCaptureUtils
				.putTwoAndCreate(hashMap, "user_id", userId, "education_id", s).toJson(hashMap);
		final String string = Constant.BASE_URL + "profile/uploadMarksheet";
		final FragmentActivity activity = fragment.getActivity();
		final File marksheetFile = fragment.marksheetFile;
		TimeZone.getDefault().getID();
		new ApiRequest(activity, hashMap, string, marksheetFile, "image/jpg",
				new FetchKycCallback(fragment), params);
		start.stop();
	}

	/**
	 * Handles the marksheet-fragment action registered in onResume. It stores the serialized
	 * EducationDetails extra and sets the pop type, then branches on btnText: NEXT in any letter
	 * case starts the fetchStudentInfo request, other text opens the thank-you dialog, and a null
	 * btnText does nothing more.
	 */
	public final class MarksheetReceiver extends BroadcastReceiver {
		@Override
		public final void onReceive(final Context context,
		                      final Intent intent) {
			StudentMarksheetFragment.this.studentInfo = (EducationDetails) intent.getSerializableExtra("studentInfoSerializedDataModel");
			final Bundle bundle = new Bundle();
			bundle.putSerializable("studentInfoSerializedDataModel", StudentMarksheetFragment.this.studentInfo);
			final String string = intent.getExtras().getString("btnText");
			StudentMarksheetFragment.this.sessionManager.set_pop_type("Same_College_different_degree");
			if (string != null) {
				if (string.equalsIgnoreCase("NEXT")) {
					final StudentMarksheetFragment fragment = StudentMarksheetFragment.this;
					fragment.sessionManager = SessionPrefs.getInstance(fragment.getActivity());
					final StudentMarksheetFragment loaderHost = StudentMarksheetFragment.this;
					final FragmentActivity activity = loaderHost.getActivity();
					// A new LoadingDialog replaces the field's earlier one, and
					// StudentInfoCallback dismisses whatever loader this field holds when it
					// handles an error.
					loaderHost.loader = new LoadingDialog(activity);
					final StudentMarksheetFragment requestHost = StudentMarksheetFragment.this;
					try {
						// Any exception from show is ignored so the request is still sent.
						requestHost.loader.show();
					} catch (final Exception ex) {
					}
					final HashMap<String, String> hashMap = new HashMap<String, String>();
					requestHost.sessionManager = SessionPrefs.getInstance(requestHost.getActivity());
					final String passkey = requestHost.sessionManager.getLoginData().getPasskey();
					final String userId = requestHost.sessionManager.getLoginData().getUserId();
					hashMap.put("pass_key", passkey);
					hashMap.put("user_id", userId);
					final JSONObject andConvert = AppUtils.putAndConvert(hashMap, "user_type", "N", hashMap);
					final String string2 = Constant.BASE_URL + "profile/fetchStudentInfo";
					final FragmentActivity activity2 = requestHost.getActivity();
					TimeZone.getDefault().getID();
					new ApiRequest(activity2, string2, new StudentInfoCallback(requestHost), hashMap, true, andConvert);
				} else {
					final FragmentActivity activity3 = StudentMarksheetFragment.this.getActivity();
					// The dialog needs a live activity window, so a missing or destroyed activity
					// skips it.
					if (activity3 == null || activity3.isDestroyed()) {
						return;
					}
					final Dialog dialog = new Dialog(activity3);
					// Feature 1 is Window.FEATURE_NO_TITLE; the dialog closes on back but not on a
					// touch outside it.
					dialog.requestWindowFeature(1);
					dialog.setCanceledOnTouchOutside(false);
					dialog.setCancelable(true);
					((TextView) NavigationHelper.setupDialogView(0, dialog.getWindow(), dialog, R.layout.creditcheck_thankyou_popup, R.id.tv_okay)).setOnClickListener(new DialogClickListener(activity3, dialog));
					dialog.show();
				}
			}
		}
	}

	/**
	 * Starts the crop activity for uri with request code 1, which onActivityResult handles. The
	 * crop is fixed at 4:3, and RESIZE_INSIDE scales the output to fit within 1000 by 1000 while
	 * keeping that ratio, so a 4000 by 3000 crop comes back as 1000 by 750. validate() checks the
	 * option values before they go into the intent bundle.
	 */
	public final void openCropper(final Uri uri, final String s) {
		final CropImageOptions cropImageOptions = new CropImageOptions();
		cropImageOptions.guidelines = CropImageView.Guidelines.ON;
		cropImageOptions.activityTitle = "My Crop";
		cropImageOptions.aspectRatioX = 4;
		cropImageOptions.aspectRatioY = 3;
		cropImageOptions.fixAspectRatio = true;
		cropImageOptions.cropShape = CropImageView.CropShape.RECTANGLE;
		final CropImageView.RequestSizeOptions resize_INSIDE = CropImageView.RequestSizeOptions.RESIZE_INSIDE;
		cropImageOptions.outputRequestWidth = 1000;
		cropImageOptions.outputRequestHeight = 1000;
		cropImageOptions.outputRequestSizeOptions = resize_INSIDE;
		final FragmentActivity activity = this.getActivity();
		cropImageOptions.validate();
		final Intent intent = new Intent();
		intent.setClass(activity, CropImageActivity.class);
		final Bundle bundle = new Bundle();
		bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", uri);
		bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", cropImageOptions);
		intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
		this.startActivityForResult(intent, 1);
	}

	/**
	 * Shows a camera and gallery bottom sheet after hiding the front error icon. setLayout(-1, -2)
	 * makes it full width and as tall as its content, and gravity 80 (Gravity.BOTTOM) pins it to
	 * the bottom edge; both choices get the dialog and the additemfront tag.
	 */
	public final void showImagePicker(final String s) {
		final View bottomSheetView = this.getActivity().getLayoutInflater().inflate(R.layout.bottom_sheet, null);
		final TextView textView = (TextView) bottomSheetView.findViewById(R.id.txt_camera);
		final TextView textView2 = (TextView) bottomSheetView.findViewById(R.id.txt_gallery);
		this.errorIcon.setVisibility(View.INVISIBLE);
		final Dialog dialog = new Dialog(this.getActivity(), R.style.MaterialDialogSheet);
		dialog.setContentView(bottomSheetView);
		dialog.setCancelable(true);
		dialog.getWindow().setLayout(-1, -2);
		dialog.getWindow().setGravity(80);
		dialog.show();
		textView.setOnClickListener(new ClickHandler(this, dialog, "additemfront", 4));
		textView2.setOnClickListener(new MultiActionClickListener(this, dialog, "additemfront", 4));
	}

	/**
	 * Posts MarksImageLoader to the main thread with the studentInfo taken from the broadcast.
	 */
	public final class FragmentSelectReceiver extends BroadcastReceiver {
		public FragmentSelectReceiver() {
			super();
		}

		@Override
		public final void onReceive(final Context context,
		                            final Intent intent) {
			StudentMarksheetFragment.this.studentInfo = (EducationDetails) intent.getSerializableExtra("studentInfoSerializedDataModel");
			final Bundle bundle = new Bundle();
			bundle.putSerializable("studentInfoSerializedDataModel", StudentMarksheetFragment.this.studentInfo);
			final StudentMarksheetFragment fragment = StudentMarksheetFragment.this;
			// Posting to the main looper runs MarksImageLoader on the UI thread after this
			// receiver returns.
			new Handler(Looper.getMainLooper()).post(new MarksImageLoader(fragment, fragment.studentInfo));
		}
	}

	/**
	 * Handles three request codes: 0 is the camera result, 2 the gallery pick and 1 the cropper
	 * started by openCropper; -1 is Activity.RESULT_OK. Both image sources lead to openCropper,
	 * and only a successful crop sets marksheetFile.
	 */
	@Override
	public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		if (requestCode == 0) {
			if (resultCode == -1) {
				if (Build.VERSION.SDK_INT >= 24) {
					if (this.cameraFile != null) {
						this.photoUri = FileProvider.getUriForFile(
								this.getActivity(), "com.nordavex.app.provider", this.cameraFile);
					}
				} else {
					final File cameraFile = this.cameraFile;
					if (cameraFile != null) {
						this.photoUri = Uri.fromFile(cameraFile);
					}
				}
				// If cameraFile is null, photoUri keeps its earlier value, possibly null, and the
				// cropper is still opened with it.
				this.openCropper(this.photoUri, "front");
			}
		} else if (requestCode == 2) {
			// The gallery branch does not check resultCode; only a null data intent skips the
			// cropper.
			if (data != null) {
				this.openCropper(this.photoUri = data.getData(), "front");
			}
		} else if (requestCode == 1) {
			// The crop result is read before resultCode is checked, and its uri is used only on
			// RESULT_OK.
			final CropImageView.ActivityResult result = CropImage.getActivityResult(data);
			if (resultCode == -1) {
				this.marksheetFile = new File(result.uri.getPath());
				this.fontItemIcon.setImageURI(result.uri);
				// After a successful crop, the add icon becomes an edit icon and the host
				// activity's skip button reads NEXT; the cast requires the host to be that
				// activity type.
				this.addItemIcon.setImageDrawable(ContextCompat.getDrawable(this.addItemIcon.getContext(), R.drawable.ic_edit));
				((StudentsCreditCheckActivitySameCollegeDifferentDegree) this.getActivity()).skipButton.setText("NEXT");
			}
		}
	}

	@Override
	public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
		this.rootView = layoutInflater.inflate(R.layout.fragment_student_marksheet, viewGroup, false);
		final Bundle bundle2 = app.analytics2.CommonUtils.createStringBundle("item_name", "Studentinfo_Marksheet");
		AppController.getInstance().firebaseAnalytics.logEvent("Studentinfo_Marksheet", bundle2);
		this.jsonMapper = new GsonBuilder().create();
		// A Realm instance must be closed once for each time it is opened, so any instance left
		// from an earlier view is closed before a new default instance is taken; onDestroy closes
		// the last one.
		if (this.realm != null && !this.realm.isClosed()) {
			this.realm.close();
		}
		this.realm = Realm.getDefaultInstance();
		this.loader = new LoadingDialog(this.getActivity());
		// studentInfo starts empty and is replaced by the EducationDetails carried in either
		// broadcast.
		this.studentInfo = new EducationDetails();
		this.sessionManager = SessionPrefs.getInstance(this.getActivity());
		this.errorIcon = (ImageView) this.rootView.findViewById(R.id.iv_additemfonterrorpop);
		this.frontPopIcon = (ImageView) this.rootView.findViewById(R.id.iv_additemfontpop);
		this.addItemIcon = (ImageView) this.rootView.findViewById(R.id.iv_additem);
		this.fontItemIcon = (ImageView) this.rootView.findViewById(R.id.iv_fontitem);
		this.frontPopIcon.setVisibility(View.VISIBLE);
		this.parentLayout = (RelativeLayout) this.rootView.findViewById(R.id.rl_parent);
		this.scrollLayout = (RelativeLayout) this.rootView.findViewById(R.id.rl_childscrool);
		this.parentLayout.setOnClickListener(new handlers.ClickDispatcher(this, 24));
		this.scrollLayout.setOnClickListener(new ClickRouter(this, 12));
		this.fontItemIcon.setOnClickListener(new ViewClickDispatcher(this, 13));
		this.addItemIcon.setOnClickListener(new app.scholarship.ui.ClickDispatcher(this, 19));
		return this.rootView;
	}

	@Override
	public final void onCreate(final Bundle bundle) {
		super.onCreate(bundle);
	}

	@Override
	public final void onDestroy() {
		if (this.realm != null && !this.realm.isClosed()) {
			this.realm.close();
		}
		super.onDestroy();
	}

	@Override
	public final void onLocationAvailable() {

	}

	@Override
	public final void onPause() {
		super.onPause();
		// Both receivers are unregistered using the instances onResume created, so broadcasts
		// arrive only between onResume and onPause.
		this.getActivity().unregisterReceiver(this.marksheetReceiver);
		this.getActivity().unregisterReceiver(this.selectReceiver);
	}

	@Override
	public final void onResume() {
		super.onResume();
		// Fresh receivers are made on each resume, and registering them with RECEIVER_NOT_EXPORTED
		// limits delivery to this app's own broadcasts.
		this.marksheetReceiver = new MarksheetReceiver();
		this.selectReceiver = new FragmentSelectReceiver();

		this.marksheetFilter = new IntentFilter("com.nordavex.app.StudentCreditDifferentDegreeMarkSheetFragment");
		this.selectFilter = new IntentFilter("com.nordavex.app.StudentCreditDifferentDegreeMarkSheetFragment.OnFragmentSelectReceiver");
		ContextCompat.registerReceiver(this.getActivity(), this.marksheetReceiver, this.marksheetFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
		ContextCompat.registerReceiver(this.getActivity(), this.selectReceiver, this.selectFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
	}

	static {
		NO_REQUEST = 0;
	}
}
