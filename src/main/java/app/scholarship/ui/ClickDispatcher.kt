/*
 * Routes each click to one of 29 actions, chosen by the integer id paired with a screen object
 * when the listener is built. onClick reads id, casts target to the screen type that id stands
 * for, and then runs that screen's action through the screen's own fields, view models, bindings
 * and helpers. Most actions show or hide popups, go back, or ask for permissions. The longer ones
 * post view-model requests and observe the results, fire analytics timers and events, or send
 * package-scoped broadcasts to move a multi-page form forward. The dispatcher holds no state of
 * its own beyond target and id, so each click reads the screen's state as it is at that moment.
 */
package app.scholarship.ui

import android.app.AlertDialog
import android.content.Intent
import android.view.View
import app.analytics2.AnalyticsEventTracker
import app.analytics2.CommonUtils
import app.analytics2.endTimer
import app.analytics2.logBasicAddressInfo
import app.analytics2.logBasicUserInfo
import app.analytics2.professionTypeLabel
import app.analytics2.startTimer
import app.core.resource.ResultState
import app.core.resource.Resource
import app.credit.CreditCheckFragment
import app.credit.PermissionCallbackAlt
import app.credit.PermissionRequestListener
import app.credit.StudentCreditCollegeFragment
import app.credit.StudentIdCardFragment
import app.credit.StudentMarksheetFragment
import app.credit.StudentCreditCheckMarksheetFragment
import app.credit.TouchInterceptHandler
import app.dialog.DialogClickHandler
import app.fragment.BankStatementFragment
import app.employment.FunctionObserver
import app.fragment.BusinessInformationFragment
import app.fragment.DocumentAdapter
import app.fragment.OtpFragment
import app.landing.CoreProperties
import app.listeners2.PersonalAddressFragment
import app.listeners2.WhatsAppNumberFragment
import app.location.permission.PermissionHelper
import app.net.ApiRequest
import app.scholarship.share.InstagramShareFragment
import app.scholarship.share.SocialShareResultHandler
import app.scholarship.share.TwitterShareFragment
import app.settings.dialog.ConfirmDialog
import app.settings.fragment.ConfirmCallback
import app.settings.model.SaveAppSettingsRequest
import app.share2.SocialShareRequestModel
import app.student.adapter.ResidenceAdapter
import app.student.form.AddressFragment
import app.student.form.StudentIdFragment
import app.util.AppUtils
import app.utils.AdvertisingIdProvider
import app.utils.KeyboardUtils
import app.utils.showToast
import com.nordavex.app.R
import com.nordavex.app.common.AppController
import com.nordavex.app.network.apicall.Constant
import com.nordavex.app.selfemploymentchange.ui.SelfEmploymentChangeFragment
import com.nordavex.app.selfemploymentchange.ui.SelfEmploymentDetailsFragment
import com.nordavex.app.settings.presentation.ui.fragment.SettingsFragment
import com.nordavex.app.student.activity.GeneratePanWebView
import com.nordavex.app.student.activity.SpecificJobInformationDocumentActivity
import com.nordavex.app.student.activity.StudentInfoSeachDegreeNameActivity
import com.nordavex.app.student.activity.StudentsCreditCheckActivitySameCollege
import com.nordavex.app.student.activity.StudentsCreditCheckActivitySameCollegeDifferentDegree
import com.nordavex.app.student.activity.StudentsCreditCheckDifferentCollegeActivity
import com.nordavex.app.student.personal.PersonalInfoMainActivity
import com.nordavex.app.student.studentinfo.StudentsInfoActivity
import com.nordavex.app.student.utils.VideoPlay
import com.tordaza.TordaZa
import core.compliance.AnalyticsHolder
import core.compliance.AnalyticsTracker
import feature.docs.ProofCallback
import java.util.TimeZone
import onboarding.NetworkResponseHandler
import onboarding.PreferredLanguageSheet
import org.json.JSONObject
import session.SessionPrefs

// Single View.OnClickListener class that dispatches by id instead of a class per lambda.
class ClickDispatcher(
    val target: Any,
    val id: Int,
) : View.OnClickListener {

    @Suppress("UNCHECKED_CAST")
    override fun onClick(view: View) {
        // The id decides which cast runs, so an id must always be created together with a target
        // of the matching type. Ids 0 to 28 each name one type, and any other id falls through to
        // the StudentIdFragment branch. A mismatched pair throws ClassCastException on the first
        // click instead of doing nothing.
        when (id) {
            // Ids 0, 1, 5 and 6 only show the host's popup menu. The safe call makes the click a
            // no-op while popupMenu is still null.
            0 -> { val host = target as ContactDetailsFragment
                
                host.popupMenu?.show()
            }
            1 -> { val host = target as ExpenseDetailsFragment
                
                host.popupMenu?.show()
            }
            // The host's listener steps back one page, and then the keyboard is hidden so it does
            // not stay open over the previous page.
            2 -> { val host = target as ParentsDetailsFragment
                
                host.listener?.goToPreviousPage()
                KeyboardUtils.hideKeyboard(host.activity)
            }
            // Opens VideoPlay with the share video's URL under the "path" extra. If socialData or
            // its video is null, the extra is stored as null, and VideoPlay receives no usable
            // path.
            3 -> { val host = target as InstagramShareFragment
                
                val videoIntent = Intent(host.activity, VideoPlay::class.java)
                videoIntent.putExtra("path",host.socialData?.video?.videoUrl)
                host.startActivity(videoIntent)
            }
            4 -> { val host = target as TwitterShareFragment
                
                // With no uploaded document, a toast built from the upload_button_error string
                // with "twitter" inserted is shown. No request is made.
                if (host.adapter.dataList.isEmpty()){
                    host.context?.let { ctx -> showToast(ctx,host.getString(R.string.upload_button_error,"twitter"))
                    }
                    return
                }
                // The loop overwrites path on every pass, so path ends as the actualPath of the
                // last document in dataList. With three documents, only the third one's path goes
                // into the request.
                var path:String = ""
                for (document in host.adapter.dataList) {
                    path = "" + document.actualPath
                }
                // The request carries the platform name "twitter", the chosen path and false as
                // its third argument, and is passed to the request handler under code 89.
                val request = SocialShareRequestModel("twitter", path, false)
                // LOADING is pushed into verifyResult before the request is handed off, so the
                // screen reflects the pending state as soon as the click lands.
                host.getViewModel().verifyResult.setValue(Resource(ResultState.LOADING, null, null))
                host.getViewModel().requestHandler.handle(89, request)
                // Earlier observers are removed before the new one is added. Without this, each
                // further click would stack another SocialShareResultHandler, and each result
                // would be handled more than once.
                host.getViewModel().verifyResult.removeObservers(host.viewLifecycleOwner)
                host.getViewModel().verifyResult.observe(host.viewLifecycleOwner, TwitterShareFragment.ObserverWrapper(SocialShareResultHandler(host)))
            }
            5 -> { val host = target as OtpFragment
                
                host.popupMenu?.show()
            }
            6 -> { val host = target as BusinessInformationFragment
                
                host.popupMenu?.show()
            }
            // Id 7 runs the adapter's onClickAdd function, so what "add" means is decided by
            // whoever supplied that lambda.
            7 -> { val host = target as DocumentAdapter
                
                host.onClickAdd.invoke()
            }
            8 -> { val host = target as BankStatementFragment
                
                val binding = host.binding
                // Arrow rotation serves as the expanded flag. At 0 degrees the section is
                // collapsed, so the click turns the arrow to 180 and shows clExpandable. Any other
                // angle is treated as expanded and collapses it again.
                if (binding.ilBankStatementDetails.ivArrowRotation.getRotation() == 0f) {
                    binding.ilBankStatementDetails.ivArrowRotation.setRotation(180f)
                    binding.ilBankStatementDetails.clExpandable.setVisibility(View.VISIBLE)
                } else {
                    binding.ilBankStatementDetails.ivArrowRotation.setRotation(0f)
                    binding.ilBankStatementDetails.clExpandable.setVisibility(View.GONE)
                }
            }
            9 -> { val host = target as SelfEmploymentChangeFragment
                
                val viewModel = host.viewModel
                val context = viewModel.app.getApplicationContext()
                val source: String? = viewModel.source
                // The event's Source property comes from viewModel.source, which may be null, so
                // the event can carry a null source.
                val coreProperties = CoreProperties()
                coreProperties.setAttribute("Source", source)
                AnalyticsHolder.sdkInstance?.let { accountTimer ->  AnalyticsTracker.getController(accountTimer).trackEvent(context, "self_emp_ok_got_it", coreProperties) }
                // Login data is reset before the activity finishes. The analytics event above is
                // sent only when AnalyticsHolder.sdkInstance is non-null.
                SessionPrefs.getInstance(host.requireContext()).resetLoginData()
                host.requireActivity().finish()
            }
            10 -> { val host = target as SelfEmploymentDetailsFragment
                
                val viewModel = host.viewModel
                // With no income mode (profession) chosen, the click only moves focus and shows a
                // toast. The menu and the observers are left as they were.
                if (host.sharedViewModel.selectedProfession == null) {
                    host.binding.radioGroupTwo.requestFocus()
                    host.context?.let { ctx -> showToast(ctx,host.getString(R.string.select_income_recieved_mode))
                    }
                    return
                }
                // Old menu entries are cleared before the data set is observed for the proof types,
                // so entries from an earlier click do not stay in the menu.
                host.proofTypeMenu.getMenu().clear()
                viewModel.dataSet.observe(host.viewLifecycleOwner, FunctionObserver(ProofCallback(host)))
                // The dialog branch needs a non-null list with a size other than zero. A null
                // value or an empty list skips the dialog. With two selected documents, the
                // warning shows and the click returns without opening the menu here.
                if (viewModel.selectedDocuments.value != null && ((viewModel.selectedDocuments.value as List<*>?)?.size ?: -1) != 0) {
                    // DialogClickHandler receives the host and code 4 for the Okay button. Touches
                    // outside the dialog are ignored, so the user must answer it to go on.
                    AlertDialog.Builder(host.requireActivity()).setMessage("Please ensure that your uploaded documents belong to the selected employment proof").setPositiveButton("Okay", DialogClickHandler(host, 4)).create().apply{
                        setCanceledOnTouchOutside(false)
                        show()
                    }
                    return
                }
                // Reached only when a profession is chosen and no documents are selected yet, so
                // the proof-type menu opens at once.
                host.proofTypeMenu.show()
            }
            11 -> { val host = target as SettingsFragment
                
                val binding = host.binding
                // A checked switch means WhatsApp updates are already on, so the click asks for
                // confirmation before anything changes. An unchecked switch turns updates on
                // straight away.
                if (binding.toggleSwitch.isChecked()) {
                    val dialog = ConfirmDialog()
                    val appSettings = host.viewModel.appSettings.value
                    val message: String? = appSettings?.message
                    // The confirmation dialog gets the message from the current appSettings value,
                    // which may be null, and a callback bound to the fragment. Any change after
                    // the user answers is left to that callback.
                    val confirmCallback = ConfirmCallback(host)
                    val confirmDialog = ConfirmDialog()
                    confirmDialog.callback = confirmCallback
                    confirmDialog.message = message
                    confirmDialog.show(host.getParentFragmentManager(), "")
                } else {
                    // The progress bar, the switch and the stored preference are all set before
                    // the save request is sent, so the screen shows the new state while the
                    // request is still pending.
                    host.binding.progressBar.visibility = View.VISIBLE
                    val binding2 = host.binding
                    binding2.toggleSwitch.isChecked = true
                    val sessionPrefs = host.viewModel.useCase.userSession
                    sessionPrefs.setIsWhatsAppUpdatesAllowed(true)
                    val arrayList = ArrayList<SaveAppSettingsRequest.Item>()
                    arrayList.add(SaveAppSettingsRequest.Item(true))
                    // The request holds one enabled item, the value 1, the channel "whatsapp", the
                    // device, advertising and IP identifiers, the session user id and the flag
                    // "Y".
                    host.viewModel.saveAppSettings(SaveAppSettingsRequest(arrayList, 1, "whatsapp", AdvertisingIdProvider.getInstance().getDeviceId(), AdvertisingIdProvider.getInstance().getAdvertisingId(), AdvertisingIdProvider.getInstance().getIpAddress(), sessionPrefs.userId, "Y"))
                }
            }
            // Ids 12, 15, 16 and 17 only perform the host activity's back action.
            12 -> { val host = target as GeneratePanWebView
                host.onBackPressed() }
            // Id 13 asks the activity to move on to its next document.
            13 -> { val host = target as SpecificJobInformationDocumentActivity
                host.fetchNextDocument() }
            14 -> { val host = target as StudentInfoSeachDegreeNameActivity
                
                // The search layout is hidden before the try block, so it is hidden even when the
                // reset below fails.
                host.searchLayout.setVisibility(View.GONE)
                // Any exception from the getter chain or the reset is caught and ignored. In that
                // case the input and the list stay as they were.
                try {
                    val degreeResponse1 = host.degreeData
                    // When a degree list is present, the search text is cleared, the list is
                    // emptied in place, and showDegrees redraws it from that now-empty list.
                    if (degreeResponse1.getRaws().getDataset().getDegree() != null) {
                        host.searchInput.setText("")
                        val degreeResponse2 = host.degreeData
                        degreeResponse2.getRaws().getDataset().getDegree().clear()
                        host.showDegrees()
                    }
                } catch (ex: Exception) {
                }
            }
            15 -> { val host = target as StudentsCreditCheckActivitySameCollege
                host.onBackPressed() }
            16 -> { val host = target as StudentsCreditCheckActivitySameCollegeDifferentDegree
                host.onBackPressed() }
            17 -> { val host = target as StudentsCreditCheckDifferentCollegeActivity
                host.onBackPressed() }
            18 -> { val host = target as PreferredLanguageSheet
                
                // The loading dialog is shown again first, so it stays visible while the metadata
                // request is in flight.
                val myLoadingDialog = host.loadingDialog
                myLoadingDialog?.reshow()
                val map: MutableMap<String?, String?> = HashMap<String?, String?>()
                // helper is rebuilt from the current context on every click, and the pass key and
                // user id are read from its login data.
                host.helper = SessionPrefs.getInstance(host.context)
                val passkey = host.helper!!.loginData.passkey
                val userId = host.helper!!.loginData.userId
                val languageId = "" + host.selectedLanguageId
                val strengthId1 = host.strengthId
                // String concatenation makes strengthId and selectedLanguageId non-null strings,
                // so a missing value is sent as text, never left out of the map.
                map.put("college_strength_id", "" + strengthId1.toString())
                map.put("pass_key", passkey)
                map.put("language_id", languageId)
                map.put("user_id", userId)
                // The same map is passed as form parameters and, converted, as a JSON body, so
                // both carry the same four fields.
                val jSONObject = JSONObject(map as Map<*, *>?)
                val concatStrings = CommonUtils.concatStrings(Constant.BASE_URL, "profile/meta_data")
                val context = host.context
                val networkResponseHandler = NetworkResponseHandler(host)
                TimeZone.getDefault().id
                // The request goes to BASE_URL joined with "profile/meta_data". Its response is
                // handled by NetworkResponseHandler, which is bound to this sheet.
                ApiRequest(context, concatStrings, networkResponseHandler, map, jSONObject)
            }
            19 -> { val host = target as StudentMarksheetFragment
                
                // The clicked view is handed to the permission callback with the host, so the
                // callback can act on that same view once camera permission is resolved.
                host.checkAndRequestPermissions(PermissionHelper.getCameraPermissions(),PermissionCallbackAlt(host, view))
            }
            20 -> { val host = target as StudentCreditCheckMarksheetFragment
                
                // The same permission flow as id 19, but for the credit-check marksheet screen,
                // with its own listener type.
                host.checkAndRequestPermissions(PermissionHelper.getCameraPermissions(), PermissionRequestListener(host, view))
            }
            21 -> { val host = target as StudentIdCardFragment
                
                // All four add-item popups, error popups included, are set to INVISIBLE. They keep
                // their layout space and are only hidden from view.
                host.iv_additemfontpop.setVisibility(View.INVISIBLE)
                host.iv_additembackpop.setVisibility(View.INVISIBLE)
                host.iv_additemfonterrorpop.setVisibility(View.INVISIBLE)
                host.iv_additembackerrorpop.setVisibility(View.INVISIBLE)
            }
            22 -> { val host = target as StudentCreditCollegeFragment
                
                // isSearching blocks a second click while one is being handled. It is set to true
                // here and is not cleared anywhere in this method.
                if (host.isSearching) {
                    return
                }
                host.isSearching = true
                host.pinCodePopup.setVisibility(View.GONE)
                KeyboardUtils.hideKeyboard(host.activity)
                // The extra list is rebuilt on each click, so it always starts with the single
                // "ADD NEW" entry and never holds entries from an earlier click.
                if (host.extraColleges != null) {
                    host.extraColleges.clear()
                }
                // The placeholder college gets the id "-10", which marks it apart from the real
                // colleges in the list.
                host.addNewCollege.setCollegeName("ADD NEW")
                host.addNewCollege.setId("-10")
                host.extraColleges.add(host.addNewCollege)
                // With a pincode entered, the college popup opens only if the last response holds
                // at least one college. With an empty pincode, the error text asks for the pincode
                // first.
                if (!AppUtils.textEqualsIgnoreCase(host.pinCodeInput, "")) {
                    if (host.collegeResponse != null && host.collegeResponse.getRaws().getData().getCollegeList().size > 0) {
                        host.collegePopup.setVisibility(View.VISIBLE)
                    }
                } else {
                    host.collegeError.setVisibility(View.VISIBLE)
                    host.collegeError.setText("Enter college pincode first")
                }
            }
            // Ids 23 and 28 close the start-month and graduate-month popups on their screens.
            23 -> { val host = target as CreditCheckFragment
                
                host.startMonthPopup.setVisibility(View.GONE)
                host.graduateMonthPopup.setVisibility(View.GONE)
            }
            24 -> { val host = target as PersonalInfoMainActivity
                
                val pos = host.currentPage
                // Each page from 0 to 3 ends the current page's timer, starts the next page's
                // timers and sends that page's broadcast. Any other page value does nothing.
                when (pos) {
                    0 -> {
                        endTimer("Student_Personal_Info_Timer")
                        startTimer("Student_Whatsapp_Confirmation_Screen")
                        startTimer("Student_Whatsapp_Confirmation_Timer")
                        // Basic user info is logged only on page 0, from the session's profession
                        // type id.
                        logBasicUserInfo(host.session.loginData.fkProfessionTypeId)
                        val iOnViewPagerClickedNext = Intent("com.nordavex.app.FIRSTRECEIVER")
                        // setPackage limits delivery to receivers inside this app, so only the
                        // app's own page fragments receive the step signal.
                        iOnViewPagerClickedNext.setPackage(host.packageName)
                        host.sendBroadcast(iOnViewPagerClickedNext)
                    }
                    1 -> {
                        endTimer("Student_Whatsapp_Confirmation_Timer")
                        startTimer("Student_Permanent_Address_Screen")
                        startTimer("Student_Permanent_Address_Timer")
                        val iOnViewPagerClickedNext21 = Intent("com.nordavex.app.SECONDRECEIVER")
                        // Pages 1 to 3 attach the current personalData to the broadcast, so the
                        // receiving page reads what has been entered so far. Page 0 sends no
                        // extra.
                        iOnViewPagerClickedNext21.putExtra("personalData", host.personalData)
                        iOnViewPagerClickedNext21.setPackage(host.packageName)
                        host.sendBroadcast(iOnViewPagerClickedNext21)
                    }
                    2 -> {
                        endTimer("Student_Permanent_Address_Timer")
                        startTimer("Student_Current_Address_Screen")
                        startTimer("Student_Current_Address_Timer")
                        logBasicAddressInfo(host.session.loginData.fkProfessionTypeId, "Permanent Address")
                        val iOnViewPagerClickedNext31 = Intent("com.nordavex.app.THIRDRECEIVER")
                        iOnViewPagerClickedNext31.putExtra("personalData", host.personalData)
                        iOnViewPagerClickedNext31.setPackage(host.packageName)
                        host.sendBroadcast(iOnViewPagerClickedNext31)
                    }
                    3 -> {
                        // On the last page, the current-address info is logged before its timer
                        // ends, and no further timer is started.
                        logBasicAddressInfo(host.session.loginData.fkProfessionTypeId, "Current Address")
                        endTimer("Student_Current_Address_Timer")
                        val iOnViewPagerClickedNext41 = Intent("com.nordavex.app.FOURTHRECEIVER")
                        iOnViewPagerClickedNext41.putExtra("personalData", host.personalData)
                        iOnViewPagerClickedNext41.setPackage(host.packageName)
                        host.sendBroadcast(iOnViewPagerClickedNext41)
                    }
                }
            }
            25 -> { val host = target as PersonalAddressFragment
                
                if (host.addressRepository != null && host.addressRepository.getRaws() != null && host.addressRepository.getRaws().getDataset() != null) {
                    host.resistanceList.setAdapter(ResidenceAdapter(host.activity, host.addressRepository))
                    host.popupLayout.setVisibility(View.VISIBLE)
                    host.errorText.setVisibility(View.GONE)
                    host.resistanceList.setOnTouchListener(TouchInterceptHandler.listTouch)
                }
            }
            26 -> { val host = target as WhatsAppNumberFragment
                
                // This first read of the companion profileResponse is not used below. The check
                // reads the field again.
                val profileResponse = WhatsAppNumberFragment.profileResponse
                host.setYesNoSelected(true)
                var showInput = true
                // The input is hidden only when neither source has a valid alternate number. For
                // example, a null personalInfoRealm and a profileResponse holding a valid
                // alternate number still give showInput = true.
                if (host.personalInfoRealm == null || !KeyboardUtils.isValidText(host.personalInfoRealm.alternateNo)) {
                    val profileResponse2 = WhatsAppNumberFragment.profileResponse
                    if (profileResponse2 == null || !KeyboardUtils.isValidText(profileResponse2.raws.getData().getAlternateMobileNo())) {
                        showInput = false
                    }
                }
                host.showAlternateNumberInput(showInput)
                // The WhatsApp choice is tracked with true, which matches setYesNoSelected(true)
                // above, together with the alternate-flow flag and the profession type id.
                AnalyticsEventTracker.trackRegistrationNumberWhatsapp(host.context, true, host.isAlternateFlowEnabled, host.professionTypeId)
            }
            27 -> { val host = target as StudentsInfoActivity
                
                val i = host.step
                // Steps 0 to 3 end the current timer, start the next screen's timers and broadcast
                // studentInfoModel to the next page's receiver. The TordaZa event is logged
                // only when fkProfessionTypeId is non-null, but the broadcast is always sent. Any
                // other step does nothing.
                if (i == 0) {
                    endTimer("Student_Details_Timer")
                    startTimer("Student_College_Start_Screen")
                    startTimer("Student_College_Start_Timer")
                    if (host.sessionPrefs.loginData.fkProfessionTypeId != null) {
                        val professionTypeLabel = professionTypeLabel(host.sessionPrefs.loginData.fkProfessionTypeId)
                        val regMobNo = AppController.getInstance().userPrefs.loginData.regMobNo
                        val hashMap = HashMap<String, Any?>()
                        hashMap.put("Profession_Type", professionTypeLabel)
                        hashMap.put("Mobile_No", regMobNo)
                        hashMap.put("Status", "Success")
                        TordaZa.logEvent("Student_Details_Provided", hashMap)
                    }
                    val iOnViewPagerClickedNext =  Intent("com.nordavex.app.StudentCollegeFragment")
                    iOnViewPagerClickedNext.putExtra("studentInfoSerializedDataModel", host.studentInfoSerializedDataModel)
                    iOnViewPagerClickedNext.setPackage(host.packageName)
                    host.sendBroadcast(iOnViewPagerClickedNext)
                    // Only step 0 also sets the next button's text colour to white. The other
                    // steps leave it unchanged.
                    host.btnnext.setTextColor(host.getColor(R.color.white))
                } else if (i == 1) {
                    endTimer("Student_College_Start_Timer")
                    startTimer("Student_Degree_Screen")
                    startTimer("Student_Degree_Timer")
                    if (host.sessionPrefs.loginData.fkProfessionTypeId != null) {
                        val professionTypeLabel2 = professionTypeLabel(host.sessionPrefs.loginData.fkProfessionTypeId)
                        val regMobNo2 = AppController.getInstance().userPrefs.loginData.regMobNo
                        val hashMap2 = HashMap<String, Any?>()
                        hashMap2.put("Profession_Type", professionTypeLabel2)
                        hashMap2.put("Mobile_No", regMobNo2)
                        hashMap2.put("Status", "Success")
                        TordaZa.logEvent("Student_College_Start_Provided", hashMap2)
                    }
                    val iOnViewPagerClickedNext2 = Intent("com.nordavex.app.StudentCollegeStartFragment")
                    iOnViewPagerClickedNext2.putExtra("studentInfoSerializedDataModel", host.studentInfoSerializedDataModel)
                    iOnViewPagerClickedNext2.setPackage(host.packageName)
                    host.sendBroadcast(iOnViewPagerClickedNext2)
                } else if (i == 2) {
                    endTimer("Student_Degree_Timer")
                    startTimer("Student_Grades_Screen")
                    startTimer("Student_Grades_Timer")
                    if (host.sessionPrefs.loginData.fkProfessionTypeId != null) {
                        val professionTypeLabel3 = professionTypeLabel(host.sessionPrefs.loginData.fkProfessionTypeId)
                        val regMobNo3 = AppController.getInstance().userPrefs.loginData.regMobNo
                        val hashMap3 = HashMap<String, Any?>()
                        hashMap3.put("Profession_Type", professionTypeLabel3)
                        hashMap3.put("Mobile_No", regMobNo3)
                        hashMap3.put("Status", "Success")
                        TordaZa.logEvent("Student_Degree_Provided", hashMap3)
                    }
                    val iOnViewPagerClickedNext3 = Intent("com.nordavex.app.StudentFragmentDegreeType")
                    iOnViewPagerClickedNext3.putExtra("studentInfoSerializedDataModel", host.studentInfoSerializedDataModel)
                    iOnViewPagerClickedNext3.setPackage(host.packageName)
                    host.sendBroadcast(iOnViewPagerClickedNext3)
                } else if (i == 3) {
                    endTimer("Student_Stu_ID_Timer")
                    startTimer("Student_Marksheet_Screen")
                    startTimer("Student_Marksheet_Timer")
                    if (host.sessionPrefs.loginData.fkProfessionTypeId != null) {
                        val professionTypeLabel4 = professionTypeLabel(host.sessionPrefs.loginData.fkProfessionTypeId)
                        val regMobNo4 = AppController.getInstance().userPrefs.loginData.regMobNo
                        val hashMap4 = HashMap<String, Any?>()
                        hashMap4.put("Profession_Type", professionTypeLabel4)
                        hashMap4.put("Mobile_No", regMobNo4)
                        hashMap4.put("Status", "Success")
                        TordaZa.logEvent("Student_Stu_ID_Provided", hashMap4)
                    }
                    // Each step's broadcast action names the receiving page, and all four steps
                    // carry the same studentInfoSerializedDataModel extra.
                    val iOnViewPagerClickedNext4 = Intent("com.nordavex.app.StudentIdFragment")
                    iOnViewPagerClickedNext4.putExtra("studentInfoSerializedDataModel", host.studentInfoSerializedDataModel)
                    iOnViewPagerClickedNext4.setPackage(host.packageName)
                    host.sendBroadcast(iOnViewPagerClickedNext4)
                }
            }
            28 -> { val host = target as AddressFragment
                
                host.startPopup.setVisibility(View.GONE)
                host.graduateMonthPopup.setVisibility(View.GONE)
            }
            else -> { val host = target as StudentIdFragment
                
                // Every id outside 0 to 28 lands here, so target must then be a StudentIdFragment.
                // The image picker is opened with false as its argument.
                host.showImagePicker(false)
            }
        }
    }
}
