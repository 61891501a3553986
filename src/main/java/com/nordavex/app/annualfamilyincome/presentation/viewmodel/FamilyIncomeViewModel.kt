/*
 * Holds the state behind an annual family income form: one income row per family member, plus a
 * chosen number of children or siblings, each with income, company and designation. Company and
 * designation searches run through useCase.repository. Results are pushed to the screen over
 * rendezvous channels, while the form itself lives in _incomeState. Every edit builds or mutates a
 * SaveIncomeConsentFormRequest and passes it to updateSecondaryIncomeState, which publishes it,
 * persists it through useCase.preferences and recomputes validityState. The limits and category
 * ids used in these checks come from the form response in familyIncomeViewModel, so most checks
 * behave as "not matching" until that response is loaded.
 */
package com.nordavex.app.annualfamilyincome.presentation.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.feedback.CountBucket
import app.feedback.OrdinalFormatter
import app.bank.response.CompanyDataResponse
import java.text.NumberFormat
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.designation.model.AdapterDropDownHandler
import app.designation.model.ChildData
import app.designation.model.DesignationData
import app.designation.model.FamilyIncomeFormResponse
import app.designation.model.FamilyMembersNumberData
import app.designation.model.SaveIncomeConsentFormRequest
import app.designation.model.SaveIncomeConsentFormRequest.ChildrenIncome
import app.designation.model.SaveIncomeConsentFormRequest.IncomeField
import app.designation.model.SaveIncomeConsentFormRequest.SiblingIncome
import app.designation.model.SubmitConsentData
import api.response.ApiResult
import api.response.BaseResponse
import app.pendingaction.PendingActionManager
import com.nordavex.core.network.exception_handler.ApiFailureException
import dalraro.FetchFamilyConsentData

class FamilyIncomeViewModel(
  val useCase: PendingActionManager,
  internal val state: SavedStateHandle,
) : ViewModel() {

  /**
   * Written only by updateTotalIncome and read by the validity check, so the check sees whatever
   * total was computed last.
   */
  var annualIncome: Int = 0
    private set(value) {
      field = value
    }

  /**
   * At most one search of each kind is in flight, because each new search cancels the job stored
   * here before launching a replacement.
   */
  var designationSearchJob: Job? = null
  var companySearchJob: Job? = null

  /**
   * These three are read once from the SavedStateHandle when the view model is built, and are null
   * when the argument is absent.
   */
  val actionId: Int? =
    state.get<Int>("arg_action_id");
  val actionName: String? =
    state.get<String>("arg_action_name");
  val dpName: String? =
    state.get<String>("arg_dp_name");

  /**
   * Server form response, which stays null until loaded; it supplies the validation limits,
   * categoryMapping and the first incomeField id that the checks compare against.
   */
  internal val familyIncomeViewModel: MutableStateFlow<BaseResponse<FamilyIncomeFormResponse>?> =
    MutableStateFlow(null)

  val familyIncomeFeedbackState: StateFlow<BaseResponse<FamilyIncomeFormResponse>?> =
    familyIncomeViewModel.asStateFlow()


  /**
   * Channel() has no buffer, so each send suspends until the screen collects the dropdown data.
   */
  private val _companyListChannel = Channel<AdapterDropDownHandler>()
  val companyListFlow = _companyListChannel.receiveAsFlow()

  /**
   * The pair is the formatted annual total and the formula text shown beside it; this value is
   * also the reset state when the total is zero.
   */
  private val _totalIncome = MutableStateFlow("0" to "12 X (Total monthly income of your family)")
  val totalIncome = _totalIncome.asStateFlow()



  private val _designationListChannel = Channel<AdapterDropDownHandler>()
  val designationListFlow = _designationListChannel.receiveAsFlow()

  /**
   * These hold the results of the latest search; selectCompany, selectDesignation and the update
   * methods match typed names against them exactly to find ids.
   */
  private var designationList: List<DesignationData.Record> = listOf()
  private var companyList: List<CompanyDataResponse.Data> = listOf()


  internal val _familyListChannel = Channel<SubmitConsentData?>()
  val familyListFlow = _familyListChannel.receiveAsFlow()

  /**
   * Starts from whatever getAfiIncomeRequest returns, so earlier entries reappear, and it may be
   * null.
   */
  private val _incomeState: MutableStateFlow<SaveIncomeConsentFormRequest?> =
    MutableStateFlow(useCase.getAfiIncomeRequest())

  val incomeState: StateFlow<SaveIncomeConsentFormRequest?> = _incomeState

  internal val _spouseListChannel = Channel<ApiFailureException>()
  val spouseListFlow = _spouseListChannel.receiveAsFlow()

  internal val _validState: MutableStateFlow<Boolean> =
    MutableStateFlow(false)

  val validationState: StateFlow<Boolean> = _validState.asStateFlow()

  private val _validityState: MutableStateFlow<Boolean> =
    MutableStateFlow(false)

  val validityState: StateFlow<Boolean> = _validityState.asStateFlow()

  /**
   * The six count chips; index n holds bucket COUNT_n with count n, and selectCount and
   * selectCountChip depend on that position.
   */
  private var memberCount: MutableList<FamilyMembersNumberData> =
    listOf<FamilyMembersNumberData>().toMutableList().apply {
      add(FamilyMembersNumberData(CountBucket.COUNT_0.value, false, 0))
      add(FamilyMembersNumberData(CountBucket.COUNT_1.value, false, 1))
      add(FamilyMembersNumberData(CountBucket.COUNT_2.value, false, 2))
      add(FamilyMembersNumberData(CountBucket.COUNT_3.value, false, 3))
      add(FamilyMembersNumberData(CountBucket.COUNT_4.value, false, 4))
      add(FamilyMembersNumberData(CountBucket.COUNT_5.value, false, 5))
    }

  /**
   * Copies of memberCount with exactly one chip checked, rebuilt on each selection.
   */
  private val _selectedNumberCount: MutableStateFlow<List<FamilyMembersNumberData>> =
    MutableStateFlow(listOf())

  val selectedNumberCount: StateFlow<List<FamilyMembersNumberData>> =
    _selectedNumberCount.asStateFlow()


  /**
   * childDataFlow carries sibling rows and secondaryFlow carries children rows; see
   * updateSecondaryIncomeListDetails.
   */
  private val _childDataChannel = Channel<List<ChildData>>()
  val childDataFlow = _childDataChannel.receiveAsFlow()

  private val _secondaryChannel = Channel<List<ChildData>>()
  val secondaryFlow = _secondaryChannel.receiveAsFlow()


  /**
   * These are the latest row lists for each category, set through updateSecondaryIncomeListState.
   */
  private val _firstListState: MutableStateFlow<List<ChildData>> =
    MutableStateFlow(listOf())

  val firstListState: StateFlow<List<ChildData>> = _firstListState


  private val _secondListState: MutableStateFlow<List<ChildData>> =
    MutableStateFlow(listOf())

  val secondListState: StateFlow<List<ChildData>> = _secondListState



  init {
    // Runs in viewModelScope, so the fetch is cancelled if the view model is cleared.
    viewModelScope.launch {
      FetchFamilyConsentData(this@FamilyIncomeViewModel)()
    }
  }


  // Builds the rows for the selected number of children or siblings
  fun addChild(maritalStatusId: Int, count: Int) {
    // Rows are numbered 1..count and take their saved values from the entry with the same
    // relationId; when there is no entry, the amount shown is "0". A count of 0 gives an empty
    // list, which clears the category.
    val childData = listOf<ChildData>().toMutableList()
    for (index in 1..count) {
      // The category is chosen per row, but every row in one call lands in the same branch.
      val data = if (isSecondary(maritalStatusId)) {
        val sibling = _incomeState.value?.siblingIncome
          ?.find { it.relationId == index }
        ChildData(
          index,
          sibling?.relationName,
          "${OrdinalFormatter.toOrdinal(index)}${getSecondaryIdText(maritalStatusId)}",
          sibling?.income?.toString() ?: "0",
          sibling?.designationName,
          sibling?.designationId,
          sibling?.companyName,
          sibling?.companyId,
          isChildAdapter = false
        )
      } else {
        val child = _incomeState.value?.childrenIncome
          ?.find { it.relationId == index }
        ChildData(
          index,
          child?.relationName,
          "${OrdinalFormatter.toOrdinal(index)}${getSecondaryIdText(maritalStatusId)}",
          child?.income?.toString() ?: "0",
          child?.designationName,
          child?.designationId,
          child?.companyName,
          child?.companyId,
          isChildAdapter = false
        )
      }
      childData.add(
        ChildData(
          data.relationId,
          data.relationName,
          data.text,
          data.amount,
          data.designation,
          data.designationId,
          data.company,
          data.companyId,
          isChildAdapter = false
        )
      )
    }

    // Replaces the whole list of the chosen category and empties the other, so only one of
    // siblingIncome and childrenIncome holds rows at a time.
    viewModelScope.launch {
      val value = _incomeState.value
      if (isSecondary(maritalStatusId)) {
        val list = listOf<SiblingIncome>().toMutableList()
        for (data in childData) {
          // An empty amount string is stored as 0, and any other string goes through toInt.
          list.add(
            SiblingIncome(
              data.relationId,
              data.companyId,
              data.designationId,
              if (data.amount?.isEmpty() == true) 0 else data.amount?.toInt(),
              data.designation,
              data.company,
              data.relationName
            )
          )
        }
        // These writes mutate the current state object in place before it is handed back to
        // updateSecondaryIncomeState.
        value?.siblingIncome = list
        value?.childrenIncome = listOf()
        updateSecondaryIncomeListDetails(childData, maritalStatusId)
      } else {
        val list = listOf<ChildrenIncome>().toMutableList()
        for (data in childData) {
          list.add(
            ChildrenIncome(
              data.relationId,
              data.companyId,
              data.designationId,
              if (data.amount?.isEmpty() == true) 0 else data.amount?.toInt(),
              data.designation,
              data.company,
              data.relationName
            )
          )
        }
        value?.childrenIncome = list
        value?.siblingIncome = listOf()
        updateSecondaryIncomeListDetails(childData, maritalStatusId)
      }
      if (value != null) {
        updateSecondaryIncomeState(value, maritalStatusId)
      }
      // This runs after the state update, so the validity computed just before it still reads the
      // previous annualIncome.
      updateTotalIncome(maritalStatusId)
    }
  }


  /**
   * Adds every member income to the children or sibling incomes, depending on the category, and
   * multiplies by 12. Example: members 20000 and null with children 5000 and 3000 give (20000 +
   * 8000) × 12 = 336000, shown as "336,000" with "12 X (20,000+5,000+3,000)".
   */
  fun updateTotalIncome(currentState: Int) {
    val value = _incomeState.value
    // Null incomes count as 0 in the sum.
    val memberIncome = value?.incomeField?.sumOf { it.income ?: 0 } ?: 0

    // This list only builds the formula text, and its null entries are dropped below.
    val incomeList = value?.incomeField?.map { it.income }?.toMutableList()

    val totalIncome = if (isSecondary(currentState)) {
      val siblingIncomes = value?.siblingIncome?.map { it.income }?.toMutableList()
      if (siblingIncomes != null) {
        incomeList?.addAll(siblingIncomes)
      }
      value?.siblingIncome?.sumOf { it.income ?: 0 } ?: 0
    } else {
      val childIncomes = value?.childrenIncome?.map { it.income }?.toMutableList()
      if (childIncomes != null) {
        incomeList?.addAll(childIncomes)
      }
      value?.childrenIncome?.sumOf { it.income ?: 0 } ?: 0
    }

    incomeList?.removeAll { it == null }

    // If every income is null, the generic formula text is used instead of an empty "()".
    val status = if (incomeList?.isEmpty() == true) {
      "(Total monthly income of your family)"
    } else {
      incomeList?.joinToString("+", "(", ")") {
        NumberFormat.getNumberInstance(
          Locale.US
        ).format(it)
      }
    }
    val formula = "12 X $status"

    // When the incomes are all zero or missing, annualIncome becomes 0 and the display falls back
    // to the default pair.
    annualIncome = (totalIncome + memberIncome) * 12

    // US number formatting gives thousands separators such as 1,200,000.
    _totalIncome.value = if (annualIncome == 0) {
      "0" to "12 X (Total monthly income of your family)"
    } else {
      NumberFormat.getNumberInstance(Locale.US)
        .format(annualIncome)
        .toString() to formula
    }
  }


  /**
   * The typed text is written into the form at once, even before any search runs. Rows from the
   * main adapter go to incomeField by relationId, and all other rows go to the child or sibling
   * row whose relationId equals the given relationId.
   */
  fun getCompanyList(
    search: String,
    isFrom: String,
    position: Int,
    relationId: Int,
    currentState: Int,
  ) {
    // Cancelling first means a slower, older response can no longer send stale results.
    companySearchJob?.cancel()

    if (isFrom == "is_from_main_adapter") {
      updateCompanyList(relationId, currentState, search)
    } else {
      selectCompany(currentState, search, relationId)
    }

    companySearchJob = viewModelScope.launch {
      ensureActive()
      // Searches start only at three characters, so shorter input updates the form but clears
      // nothing.
      if (search.length < 3) return@launch

      // collectLatest drops the handling of an older emission when a newer one arrives; Error and
      // Loading results send nothing.
      useCase.repository.findByName(search).collectLatest { result ->
        withContext(Dispatchers.Main.immediate) {
          when (result) {
            is ApiResult.Success -> {
              // Null companies are filtered out before the list is stored, and a missing name
              // appears as an empty string at the same index.
              result.data.data?.let { data ->
                companyList = data.filterNotNull()
                val names = companyList.map { company -> company.companyName ?: "" }
                _companyListChannel.send(
                  AdapterDropDownHandler(
                    position,
                    isFrom,
                    companyList = companyList,
                    companyItems = names,
                    designationItems = null
                  )
                )
              }
            }
            is ApiResult.Error -> Unit
            is ApiResult.Loading -> Unit
          }
        }
      }
    }
  }


  /**
   * Same flow as getCompanyList, but for designations: update the form from the typed text, then
   * search from three characters on.
   */
  fun getDesignationList(
    relationId: Int,
    currentState: Int,
    search: String,
    isFrom: String,
    position: Int,
  ) {
    // Cancelling here keeps only the latest designation search alive.
    designationSearchJob?.cancel()

    if (isFrom == "is_from_main_adapter") {
      updateDesignationList(relationId, currentState, search)
    } else {
      selectDesignation(currentState, search, relationId)
    }

    designationSearchJob = viewModelScope.launch {
      ensureActive()
      if (search.length < 3) return@launch

      useCase.repository.findByKey(search).collectLatest { result ->
        withContext(Dispatchers.Main.immediate) {
          when (result) {
            is ApiResult.Success -> {
              // A missing records list is stored as empty, and that empty list is still sent, so
              // the dropdown is cleared.
              val list = result.data.data?.records?.filterNotNull() ?: listOf()
              designationList = list
              val names = list.map { designation -> designation.designationName ?: "" }
              _designationListChannel.send(
                AdapterDropDownHandler(
                  position,
                  isFrom,
                  designationList = designationList,
                  companyItems = null,
                  designationItems = names
                )
              )
            }
            is ApiResult.Error -> Unit
            is ApiResult.Loading -> Unit
          }
        }
      }
    }
  }


  // The first relation's income is optional when the use case allows it
  fun isIncomeMandatory(relationId: Int?): Boolean {
    // Returns false only when isProfessionTypeTwo holds and relationId equals the id of the first
    // incomeField in the loaded form; in all other cases it returns true.
    if (useCase.isProfessionTypeTwo()) {
      if (relationId == familyIncomeViewModel.value?.data?.incomeField?.get(0)?.id) {
        return false
      }
    }
    return true
  }


  /**
   * position is matched against relationId, and only an existing child or sibling row is changed;
   * without a match, the form is only re-published.
   */
  fun selectCompany(
    currentState: Int,
    companyName: String,
    position: Int,
  ) {
    val updateForm = _incomeState.value

    // An exact name match is required, so text not in the last results leaves companyId null while
    // still storing the name.
    val search = companyList.find { fetchCompanyData ->
      fetchCompanyData.companyName == companyName
    }

    if (isSecondary(currentState)) {
      val value =
        updateForm?.siblingIncome?.find { it.relationId == position }
      value?.companyId = search?.id
      value?.companyName = companyName

      // A fresh request object carrying the same lists makes the StateFlow see a new value even
      // though the row was mutated in place.
      updateSecondaryIncomeState(
        SaveIncomeConsentFormRequest(
          updateForm?.childrenIncome,
          updateForm?.incomeField,
          currentState,
          updateForm?.siblingIncome,
          updateForm?.totalIncome
        ),
        currentState
      )
    } else {
      val value = updateForm?.childrenIncome?.find { it.relationId == position }
      value?.companyId = search?.id
      value?.companyName = companyName

      updateSecondaryIncomeState(
        SaveIncomeConsentFormRequest(
          updateForm?.childrenIncome,
          updateForm?.incomeField,
          currentState,
          updateForm?.siblingIncome,
          updateForm?.totalIncome
        ),
        currentState
      )
    }


  }


  /**
   * Same steps as selectCompany, but it sets designationId and designationName on the matching
   * child or sibling row.
   */
  fun selectDesignation(
    currentState: Int,
    designation: String,
    position: Int,
  ) {
    val updateForm = _incomeState.value

    // Without an exact match in the last designation results, designationId becomes null.
    val search = designationList.find { fetchDesignationData ->
      fetchDesignationData.designationName == designation
    }


    if (isSecondary(currentState)) {
      val value =
        updateForm?.siblingIncome?.find { it.relationId == position }
      value?.designationId = search?.id
      value?.designationName = designation

      updateSecondaryIncomeState(
        SaveIncomeConsentFormRequest(
          updateForm?.childrenIncome,
          updateForm?.incomeField,
          currentState,
          updateForm?.siblingIncome,
          updateForm?.totalIncome
        ),
        currentState
      )
    } else {
      val value = updateForm?.childrenIncome?.find { it.relationId == position }
      value?.designationId = search?.id
      value?.designationName = designation

      updateSecondaryIncomeState(
        SaveIncomeConsentFormRequest(
          updateForm?.childrenIncome,
          updateForm?.incomeField,
          currentState,
          updateForm?.siblingIncome,
          updateForm?.totalIncome
        ),
        currentState
      )
    }


  }


  /**
   * Edits a member row in incomeField found by id == relationId, or appends a new row holding only
   * the company fields. The relation label is copied from the loaded form.
   */
  fun updateCompanyList(
    relationId: Int,
    currentState: Int,
    companyName: String,
  ) {
    val updateForm = _incomeState.value

    // This copies the list, so appending does not alter the previous state's list, but the row
    // objects are shared and edited in place.
    val memberList = updateForm?.incomeField?.toMutableList()

    val income =
      memberList?.find { it.id == relationId }

    // The relation label comes from the form response's incomeField whose id equals relationId,
    // and it is null if not loaded.
    val relationName = familyIncomeViewModel.value?.data?.incomeField
      ?.find { relation ->
        relation.id == relationId
      }?.relation

    val fetchCompanyData = companyList.find { fetchCompanyData ->
      fetchCompanyData.companyName == companyName
    }

    if (income != null) {
      income.companyId = fetchCompanyData?.id
      income.companyName = companyName
      income.relation = relationName
    } else {
      // The new row carries relationId in the same position that existing rows are matched by
      // through it.id.
      memberList?.add(
        IncomeField(
          null,
          companyName,
          fetchCompanyData?.id,
          null,
          relationId,
          null,
          relationName
        )
      )
    }

    updateSecondaryIncomeState(
      SaveIncomeConsentFormRequest(
        updateForm?.childrenIncome,
        memberList,
        currentState,
        updateForm?.siblingIncome,
        updateForm?.totalIncome
      ),
      currentState
    )
  }


  /**
   * Mirrors updateCompanyList for designations: it updates the matching member row or appends one
   * with only the designation fields set.
   */
  fun updateDesignationList(
    relationId: Int,
    currentState: Int,
    designation: String,
  ) {
    val updateForm = _incomeState.value

    val memberList = updateForm?.incomeField?.toMutableList()

    val value = memberList?.find { it.id == relationId }

    val relationName = familyIncomeViewModel.value?.data?.incomeField
      ?.find { relation ->
        relation.id == relationId
      }?.relation

    val fetchedDesignation = designationList.find { record ->
      record.designationName == designation
    }

    if (value != null) {
      value.designationId = fetchedDesignation?.id
      value.designationName = designation
      value.relation = relationName
    } else {
      memberList?.add(
        IncomeField(
          designation,
          null,
          null,
          fetchedDesignation?.id,
          relationId,
          null,
          relationName
        )
      )
    }

    updateSecondaryIncomeState(
      SaveIncomeConsentFormRequest(
        updateForm?.childrenIncome,
        memberList,
        currentState,
        updateForm?.siblingIncome,
        updateForm?.totalIncome
      ),
      currentState
    )
  }


  // Stores the form and recomputes whether every entered income is valid
  fun updateSecondaryIncomeState(
    state: SaveIncomeConsentFormRequest,
    currentState: Int,
  ) {
    // The marital status is stamped on the request before it is published, so validity and later
    // restores use the category passed here.
    state.maritalStatus = currentState
    _incomeState.value = state

    // The form is persisted on every edit, so partial entries survive.
    useCase.preferences.setAFIIncomeData(state)

    val value = _incomeState.value
    var isValid = true
    // The form is invalid without a marital status or while the last computed annual income is 0.
    if (value?.maritalStatus == null || annualIncome == 0) {
      isValid = false
    } else if (isSecondary(value.maritalStatus!!)) {
      val siblings = value.siblingIncome
      // With no sibling list the category counts as valid, and only member rows can fail.
      if (siblings != null) {
        isValid = true
        for (sibling in siblings) {
          // Missing limits fall back to 0, so before validations load, any non-negative income
          // counts as at or over the maximum.
          if (sibling.income != null && sibling.income!! >= (getValidations()?.memberMaxLimit ?: 0)) {
            isValid = false
            continue
          }
          // A blank income is allowed for siblings.
          if (sibling.income == null) continue
          // Incomes below memberInfoLimit need no employer details.
          if (sibling.income!! < (getValidations()?.memberInfoLimit ?: 0)) continue
          // Otherwise a designation id and a company name longer than 2 characters are required.
          // Example: with memberInfoLimit 10000, an income of 15000 with company "Acme" passes,
          // but company "AB" fails.
          if (sibling.designationId != null &&
            !sibling.companyName.isNullOrEmpty() &&
            sibling.companyName?.length!! > 2
          ) continue
          isValid = false
        }
      } else {
        isValid = true
      }

      // Member rows can only turn the result false, never back to true.
      val members = value.incomeField
      if (members != null) {
        for (member in members) {
          // A member other than the first relation needs an income below memberMaxLimit, and a
          // null income fails. Above memberInfoLimit it also needs companyId and a company name
          // longer than 2 characters.
          if (!isFirstRelation(member.id)) {
            if (member.income != null && member.income!! < (getValidations()?.memberMaxLimit ?: 0)) {
              if (member.income != null &&
                member.income!! < (getValidations()?.memberInfoLimit ?: 0)
              ) continue
              if (member.companyId != null &&
                !member.companyName.isNullOrEmpty() &&
                member.companyName?.length!! > 2
              ) continue
            }
          } else {
            // The first relation is exempt when isProfessionTypeTwo holds; otherwise its income
            // must be present and below userIncomeLimit.
            if (useCase.isProfessionTypeTwo()) continue
            if (member.income != null &&
              member.income!! < (getValidations()?.userIncomeLimit ?: 0)
            ) continue
          }
          isValid = false
        }
      }
    } else if (!isSecondary(value.maritalStatus!!)) {
      val children = value.childrenIncome
      if (children != null) {
        isValid = true
        for (child in children) {
          if (child.income != null && child.income!! >= (getValidations()?.memberMaxLimit ?: 0)) {
            isValid = false
            continue
          }
          if (child.income == null) continue
          if (child.income!! < (getValidations()?.memberInfoLimit ?: 0)) continue
          if (child.designationId != null &&
            !child.companyName.isNullOrEmpty() &&
            child.companyName?.length!! > 2
          ) continue
          isValid = false
        }
      } else {
        isValid = true
      }

      val members = value.incomeField
      if (members != null) {
        for (member in members) {
          if (!isFirstRelation(member.id)) {
            if (member.income != null && member.income!! < (getValidations()?.memberMaxLimit ?: 0)) {
              if (member.income != null &&
                member.income!! < (getValidations()?.memberInfoLimit ?: 0)
              ) continue
              if (member.companyId != null &&
                !member.companyName.isNullOrEmpty() &&
                member.companyName?.length!! > 2
              ) continue
            }
          } else {
            if (useCase.isProfessionTypeTwo()) continue
            if (member.income != null &&
              member.income!! < (getValidations()?.userIncomeLimit ?: 0)
            ) continue
          }
          isValid = false
        }
      }
    }
    // Only validityState is written here.
    _validityState.value = isValid
  }


  // Saved marital status, else the form's default one
  fun getSelectedMaritalStatus(): Int {
    // The persisted request wins over the form's default.
    useCase.getAfiIncomeRequest()?.maritalStatus?.let { return it }
    // Requires the form response to be loaded; if validations or maritalStatus are missing, the !!
    // throws.
    return familyIncomeViewModel.value?.data?.validations?.maritalStatus!!
  }


  /**
   * Checks the chip matching countValue and rebuilds that many rows through addChild.
   */
  fun selectCount(
    countValue: String,
    relationId: Int,
    currentState: Int
  ) {

    // Every chip starts unchecked, so exactly one ends up checked.
    val count = memberCount.map { item ->
      item.copy(isChecked = false)
    }.toMutableList()

    when (countValue) {
      CountBucket.COUNT_0.value -> {
        count[0] = count[0].copy(isChecked = true)
        addChild(currentState, 0)
      }
      CountBucket.COUNT_1.value -> {
        count[1] = count[1].copy(isChecked = true)
        addChild(currentState, 1)
      }
      CountBucket.COUNT_2.value -> {
        count[2] = count[2].copy(isChecked = true)
        addChild(currentState, 2)
      }
      CountBucket.COUNT_3.value -> {
        count[3] = count[3].copy(isChecked = true)
        addChild(currentState, 3)
      }
      CountBucket.COUNT_4.value -> {
        count[4] = count[4].copy(isChecked = true)
        addChild(currentState, 4)
      }
      else -> {
        // For any value other than COUNT_0..COUNT_4, the last chip is checked and relationId is
        // passed to addChild as the row count.
        count[5] = count[5].copy(isChecked = true)
        addChild(currentState, relationId)
      }
    }

    _selectedNumberCount.value = count
  }

  /**
   * Updates only which chip is checked; rows and form are left as they are.
   */
  fun selectCountChip(selectedChipCount: String) {
    val count = memberCount.map { item ->
      item.copy(isChecked = false)
    }.toMutableList()

    when (selectedChipCount) {
      CountBucket.COUNT_0.value -> count[0] = count[0].copy(isChecked = true)
      CountBucket.COUNT_1.value -> count[1] = count[1].copy(isChecked = true)
      CountBucket.COUNT_2.value -> count[2] = count[2].copy(isChecked = true)
      CountBucket.COUNT_3.value -> count[3] = count[3].copy(isChecked = true)
      CountBucket.COUNT_4.value -> count[4] = count[4].copy(isChecked = true)
      else -> count[5] = count[5].copy(isChecked = true)
    }

    _selectedNumberCount.value = count
  }


  /**
   * Sibling rows go to secondListState and children rows to firstListState.
   */
  fun updateSecondaryIncomeListState(
    updatedList: List<ChildData>,
    currentState: Int,
  ) {
    if (isSecondary(currentState)) _secondListState.value =
      updatedList
    else _firstListState.value =
      updatedList
  }

  /**
   * Returns 0 when the form or its list is null.
   */
  fun getChildCountValue() = _incomeState.value?.childrenIncome?.size ?: 0

  /**
   * This suffix is appended to the row's ordinal in addChild.
   */
  fun getSecondaryIdText(currentState: Int) =
    if (isSecondary(currentState)) " Brother's / Sister's Income" else " Child's Income"

  fun getSiblingCountValue() = _incomeState.value?.siblingIncome?.size ?: 0

  /**
   * Returns null until the form response loads, and callers then fall back to limits of 0.
   */
  fun getValidations(): FamilyIncomeFormResponse.Validations? =
    familyIncomeViewModel.value?.data?.validations

  /**
   * Compares against the first incomeField id of the loaded form. If that form is missing, only a
   * null relationId matches.
   */
  private fun isFirstRelation(relationId: Int?) =
    familyIncomeViewModel.value?.data?.incomeField?.get(0)?.id == relationId

  // Members are siblings when the first marital status of the form is selected
  fun isSecondary(currentState: Int?) =
    familyIncomeViewModel.value?.data?.categoryMapping?.get(0)?.id == currentState

  // Any other status is the married one, whose members are children
  fun isMaritalStatusSelected(currentState: Int?) = !isSecondary(currentState)


  /**
   * The send is launched because channel sends suspend until the screen collects.
   */
  fun updateSecondaryIncomeListDetails(
    secondarySource: List<ChildData>,
    maritalStatusId: Int,
  ) {
    viewModelScope.launch {
      // Sibling rows are sent on the channel behind childDataFlow, and children rows on the one
      // behind secondaryFlow.
      if (isSecondary(maritalStatusId)) {
        _childDataChannel.send(secondarySource)
      } else {
        _secondaryChannel.send(secondarySource)
      }
    }
  }
}
