/*
 * Holds one loan's details as Gson maps them from JSON, and lets that object move between Android
 * components by flattening it into a Parcel and rebuilding it. writeToParcel and
 * LoanDetailsCreator.createFromParcel share one positional format: each field is written and read
 * in the same fixed order, with no names or tags, so the two methods must always be changed
 * together. Nested objects and lists hand off to their own writeToParcel and CREATOR, so those
 * formats must also match on both sides. Android finds the rebuilding logic through the static
 * CREATOR field in the companion object.
 */
package com.nordavex.core.network.dto.repayment

import com.nordavex.app.norravia.models.Deductions
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator
import com.nordavex.app.norravia.models.ThirtyDays

/**
 * The field annotations bind each property to its JSON key. Some keys differ from the property
 * name: cgst maps to dataCGST, mcoins to mCoins, penalty_cap to penaltyCap and 30-31 to
 * thirtyDays. Most properties are nullable Strings, so amounts, counts and dates stay as text
 * here. discount defaults to "0" only for Kotlin calls that omit it. createFromParcel always
 * passes the value it read, including null.
 */
data class LoanDetailsData(

	@field:SerializedName("id")
	val id: String?,

	@field:SerializedName("loanType")
	val loanType: String,

	@field:SerializedName("code")
	val code: String?,

	@field:SerializedName("balance")
	val balance: String?,

	@field:SerializedName("status")
	val status: String?,

	@field:SerializedName("statusStr")
	val statusStr: String?,

	@field:SerializedName("statusMsg")
	val statusMsg: String?,

	@field:SerializedName("requestedOn")
	val requestedOn: String?,

	@field:SerializedName("dueOn")
	val dueOn: String?,

	@field:SerializedName("daysOverDue")
	val daysOverDue: String?,

	@field:SerializedName("paidOn")
	val paidOn: String?,

	@field:SerializedName("principle")
	val principle: String?,

	@field:SerializedName("totalConvFees")
	val totalConvFees: String?,

	@field:SerializedName("convFees")
	val convFees: String?,

	@field:SerializedName("cgst")
	val dataCGST: String?,

	@field:SerializedName("sgst")
	val dataSGST: String?,

	@field:SerializedName("interest")
	val interest: String?,

	@field:SerializedName("mcoins")
	val mCoins: String?,

	@field:SerializedName("netInterest")
	val netInterest: String?,

	@field:SerializedName("penalty")
	val penalty: String?,

	@field:SerializedName("payable")
	val payable: String?,

	@field:SerializedName("paid")
	val paid: String?,

	@field:SerializedName("le")
	val le: LoanExtension?,

	@field:SerializedName("covid")
	val covid: Covid?,

	@field:SerializedName("parts")
	val parts: Parts?,

	@field:SerializedName("discountedSavingText")
	val discountedSavingText: String?,

	@field:SerializedName("penalty_cap")
	val penaltyCap: PenaltyCap?,

	@field:SerializedName("30-31")
	val thirtyDays: ThirtyDays?,

	@field:SerializedName("deductions")
	val deductions: List<Deductions>?,

	@field:SerializedName("feesAdjusted")
	val feesAdjusted: FeesAdjusted?,

	@field:SerializedName("lookUp")
	val lookUp: LookUp?,

	@field:SerializedName("balancePenalty")
	val balancePenalty: String?,

	@field:SerializedName("aggregator")
	val aggregator: Aggregator?,

	@field:SerializedName("bannerImage")
	val bannerImage: String?,

	@field:SerializedName("installments")
	val installments: List<Installment>,

	@field:SerializedName("unsortedInstallments")
	val unsortedInstallments: List<Installment>,

	@field:SerializedName("interestPercent")
	val interestPercent: String?,

	@field:SerializedName("loanTenure")
	val loanTenure: String?,

	@field:SerializedName("installmentPaidCount")
	val installmentPaidCount: String?,

	@field:SerializedName("totalOutstandingAmount")
	val totalOutstandingAmount: String?,

	@field:SerializedName("totalPaidAmount")
	val totalPaidAmount: String?,

	@field:SerializedName("isPaidInLookUp")
	val isPaidInLookUp: Boolean?,

	@field:SerializedName("emiDetailsMessage")
	val emiDetailsMessage: String?,

	@field:SerializedName("careerAccelerator")
	val careerAccelerator: CareerAccelerator?,

    @field:SerializedName("lateCharges")
    val lateCharges: MutableList<Deductions>?,

	@field:SerializedName("discount")
    val discount: String? = "0",

	@field:SerializedName("bullet_offers")
	val bulletOffers: MutableList<String>?,

	@field:SerializedName("emiLoanBreakout")
	val emiLoanBreakout: MutableList<Deductions>?,

	@field:SerializedName("installmentOffer")
	val installmentOffer: InstallmentOffer?,

	@field:SerializedName("outstandingBreakup")
	val outstandingBreakup: MutableList<OutstandingBreakup>?,

	@field:SerializedName("disbursedAmount")
	val disbursedAmount: List<OutstandingBreakup?>,

	@field:SerializedName("noOfInstallmentsOverdue")
	val noOfInstallmentsOverdue: String?,

	@field:SerializedName("installmentCount")
	val installmentCount: String?,

	@field:SerializedName("inLookUp")
	val inLookUp: Boolean?,

	@field:SerializedName("loanAmount")
	val loanAmount: String?

): Parcelable {

	// Returning 0 flags no special contents, such as file descriptors, for this object.
	override fun describeContents(): Int {
		return 0
	}

	// Writes every property in constructor order, and createFromParcel reads them back in that
	// same order. Plain strings go through writeString, which also carries null, so they need no
	// extra marker. Each nullable nested object or list is preceded by an int presence flag: 0 for
	// null and 1 for present. flags is passed through unchanged to every nested write.
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(id)
		parcel.writeString(loanType)
		parcel.writeString(code)
		parcel.writeString(balance)
		parcel.writeString(status)
		parcel.writeString(statusStr)
		parcel.writeString(statusMsg)
		parcel.writeString(requestedOn)
		parcel.writeString(dueOn)
		parcel.writeString(daysOverDue)
		parcel.writeString(paidOn)
		parcel.writeString(principle)
		parcel.writeString(totalConvFees)
		parcel.writeString(convFees)
		parcel.writeString(dataCGST)
		parcel.writeString(dataSGST)
		parcel.writeString(interest)
		parcel.writeString(mCoins)
		parcel.writeString(netInterest)
		parcel.writeString(penalty)
		parcel.writeString(payable)
		parcel.writeString(paid)
		// For example, a null le writes just the int 0 and nothing else. A present le writes 1
		// followed by whatever LoanExtension.writeToParcel emits. The reader uses this flag to
		// decide whether to call LoanExtension.CREATOR.
		if (le == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			le.writeToParcel(parcel, flags)
		}
		if (covid == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			covid.writeToParcel(parcel, flags)
		}
		if (parts == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parts.writeToParcel(parcel, flags)
		}
		parcel.writeString(discountedSavingText)
		if (penaltyCap == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			penaltyCap.writeToParcel(parcel, flags)
		}
		if (thirtyDays == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			thirtyDays.writeToParcel(parcel, flags)
		}
		// Nullable lists put two ints before the elements: the presence flag, then the size. Three
		// deductions write 1, 3 and three Deductions payloads. An empty list writes 1, 0, and a
		// null list writes only 0, so empty and null stay distinct after a round trip.
		if (deductions == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(deductions.size)
			deductions.forEach {
				it.writeToParcel(parcel, flags)
			}
		}
		if (feesAdjusted == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			feesAdjusted.writeToParcel(parcel, flags)
		}
		if (lookUp == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			lookUp.writeToParcel(parcel, flags)
		}
		parcel.writeString(balancePenalty)
		if (aggregator == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			aggregator.writeToParcel(parcel, flags)
		}
		parcel.writeString(bannerImage)
		// installments and unsortedInstallments are non-null, so only the size comes before the
		// elements, with no presence flag. An empty list writes the single int 0.
		parcel.writeInt(installments.size)
		installments.forEach {
			it.writeToParcel(parcel, flags)
		}
		parcel.writeInt(unsortedInstallments.size)
		unsortedInstallments.forEach {
			it.writeToParcel(parcel, flags)
		}
		parcel.writeString(interestPercent)
		parcel.writeString(loanTenure)
		parcel.writeString(installmentPaidCount)
		parcel.writeString(totalOutstandingAmount)
		parcel.writeString(totalPaidAmount)
		// A present nullable Boolean takes two ints: true writes 1, 1 and false writes 1, 0. Null
		// writes just 0. inLookUp below uses the same pattern.
		if (isPaidInLookUp == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(if (isPaidInLookUp) 1 else 0)
		}
		parcel.writeString(emiDetailsMessage)
		if (careerAccelerator == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			careerAccelerator.writeToParcel(parcel, flags)
		}
		if (lateCharges == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(lateCharges.size)
			lateCharges.forEach {
				it.writeToParcel(parcel, flags)
			}
		}
		parcel.writeString(discount)
		// writeStringList handles null itself by writing a negative length, and
		// createStringArrayList turns that back into null. Because of this, no separate presence
		// flag is written here.
		parcel.writeStringList(bulletOffers)
		if (emiLoanBreakout == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(emiLoanBreakout.size)
			emiLoanBreakout.forEach {
				it.writeToParcel(parcel, flags)
			}
		}
		if (installmentOffer == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			installmentOffer.writeToParcel(parcel, flags)
		}
		if (outstandingBreakup == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(outstandingBreakup.size)
			outstandingBreakup.forEach {
				it.writeToParcel(parcel, flags)
			}
		}
		// disbursedAmount is a non-null list whose elements may be null. The size is written once,
		// and each element then gets its own presence flag. For example, the list [a, null] writes
		// 2, 1, a's payload, 0.
		parcel.writeInt(disbursedAmount.size)
		disbursedAmount.forEach {
			if (it == null) {
				parcel.writeInt(0)
			} else {
				parcel.writeInt(1)
				it.writeToParcel(parcel, flags)
			}
		}
		parcel.writeString(noOfInstallmentsOverdue)
		parcel.writeString(installmentCount)
		if (inLookUp == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(if (inLookUp) 1 else 0)
		}
		parcel.writeString(loanAmount)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<LoanDetailsData> = LoanDetailsCreator()
	}

	class LoanDetailsCreator: Parcelable.Creator<LoanDetailsData> {
		/**
		 * Reads values in exactly the order writeToParcel wrote them, and only then calls the
		 * constructor. Parcel reads are positional, so reading one value too many or too few
		 * shifts every later field. The local variables mirror the properties one to one.
		 */
		override fun createFromParcel(parcel: Parcel): LoanDetailsData {
			val id = parcel.readString()
			val loanType = parcel.readString()
			val code = parcel.readString()
			val balance = parcel.readString()
			val status = parcel.readString()
			val statusStr = parcel.readString()
			val statusMsg = parcel.readString()
			val requestedOn = parcel.readString()
			val dueOn = parcel.readString()
			val daysOverDue = parcel.readString()
			val paidOn = parcel.readString()
			val principle = parcel.readString()
			val totalConvFees = parcel.readString()
			val convFees = parcel.readString()
			val dataCGST = parcel.readString()
			val dataSGST = parcel.readString()
			val interest = parcel.readString()
			val mCoins = parcel.readString()
			val netInterest = parcel.readString()
			val penalty = parcel.readString()
			val payable = parcel.readString()
			val paid = parcel.readString()
			// Each nullable nested object reads its presence int first. A value of 0 yields null
			// without consuming anything else. Any other value hands the parcel to that type's
			// CREATOR, which reads its own payload.
			val le = if (parcel.readInt() == 0) null else LoanExtension.CREATOR.createFromParcel(parcel)
			val covid = if (parcel.readInt() == 0) null else Covid.CREATOR.createFromParcel(parcel)
			val parts = if (parcel.readInt() == 0) null else Parts.CREATOR.createFromParcel(parcel)
			val discountedSavingText = parcel.readString()
			// PenaltyCap's creator comes from kotlinx.parcelize's parcelableCreator instead of a
			// CREATOR field reference. It must still read exactly what PenaltyCap.writeToParcel
			// wrote.
			val penaltyCap = if (parcel.readInt() == 0) null else parcelableCreator<PenaltyCap>().createFromParcel(parcel)
			val thirtyDays = if (parcel.readInt() == 0) null else ThirtyDays.CREATOR.createFromParcel(parcel)
			// The outer readInt is the presence flag, and the one passed to repeat is the element
			// count. A count of 0 produces an empty list, not null.
			val deductions = if (parcel.readInt() == 0) null else mutableListOf<Deductions>().apply {
				repeat(parcel.readInt()) {
					add(Deductions.CREATOR.createFromParcel(parcel))
				}
			}
			val feesAdjusted = if (parcel.readInt() == 0) null else FeesAdjusted.CREATOR.createFromParcel(parcel)
			val lookUp = if (parcel.readInt() == 0) null else LookUp.CREATOR.createFromParcel(parcel)
			val balancePenalty = parcel.readString()
			val aggregator = if (parcel.readInt() == 0) null else Aggregator.CREATOR.createFromParcel(parcel)
			val bannerImage = parcel.readString()
			// Non-null lists read the count directly with no presence flag, matching
			// writeToParcel. They always produce a list, which is empty when the count is 0.
			val installments = mutableListOf<Installment>().apply {
				repeat(parcel.readInt()) {
					add(Installment.CREATOR.createFromParcel(parcel))
				}
			}
			val unsortedInstallments = mutableListOf<Installment>().apply {
				repeat(parcel.readInt()) {
					add(Installment.CREATOR.createFromParcel(parcel))
				}
			}
			val interestPercent = parcel.readString()
			val loanTenure = parcel.readString()
			val installmentPaidCount = parcel.readString()
			val totalOutstandingAmount = parcel.readString()
			val totalPaidAmount = parcel.readString()
			// Consumes one int for null and two otherwise. Any non-zero second int reads as true.
			val isPaidInLookUp = if (parcel.readInt() == 0) null else parcel.readInt() != 0
			val emiDetailsMessage = parcel.readString()
			val careerAccelerator = if (parcel.readInt() == 0) null else CareerAccelerator.CREATOR.createFromParcel(parcel)
			val lateCharges = if (parcel.readInt() == 0) null else mutableListOf<Deductions>().apply {
				repeat(parcel.readInt()) {
					add(Deductions.CREATOR.createFromParcel(parcel))
				}
			}
			val discount = parcel.readString()
			val bulletOffers = parcel.createStringArrayList()
			val emiLoanBreakout = if (parcel.readInt() == 0) null else mutableListOf<Deductions>().apply {
				repeat(parcel.readInt()) {
					add(Deductions.CREATOR.createFromParcel(parcel))
				}
			}
			val installmentOffer = if (parcel.readInt() == 0) null else InstallmentOffer.CREATOR.createFromParcel(parcel)
			val outstandingBreakup = if (parcel.readInt() == 0) null else mutableListOf<OutstandingBreakup>().apply {
				repeat(parcel.readInt()) {
					add(OutstandingBreakup.CREATOR.createFromParcel(parcel))
				}
			}
			// List(size) runs the initializer once per index, in order. This reads each element's
			// presence flag and payload in the same sequence they were written.
			val disbursedAmount = List<OutstandingBreakup?>(parcel.readInt()) {
				if (parcel.readInt() == 0) null else OutstandingBreakup.CREATOR.createFromParcel(parcel)
			}
			val noOfInstallmentsOverdue = parcel.readString()
			val installmentCount = parcel.readString()
			val inLookUp = if (parcel.readInt() == 0) null else (parcel.readInt() != 0)
			val loanAmount = parcel.readString()

			// loanType is declared non-null, so the value read back is asserted with !!. If that
			// read returns null, it throws instead of building the object.
			return LoanDetailsData(
				id = id,
				loanType = loanType!!,
				code = code,
				balance = balance,
				status = status,
				statusStr = statusStr,
				statusMsg = statusMsg,
				requestedOn = requestedOn,
				dueOn = dueOn,
				daysOverDue = daysOverDue,
				paidOn = paidOn,
				principle = principle,
				totalConvFees = totalConvFees,
				convFees = convFees,
				dataCGST = dataCGST,
				dataSGST = dataSGST,
				interest = interest,
				mCoins = mCoins,
				netInterest = netInterest,
				penalty = penalty,
				payable = payable,
				paid = paid,
				le = le,
				covid = covid,
				parts = parts,
				discountedSavingText = discountedSavingText,
				penaltyCap = penaltyCap,
				thirtyDays = thirtyDays,
				deductions = deductions,
				feesAdjusted = feesAdjusted,
				lookUp = lookUp,
				balancePenalty = balancePenalty,
				aggregator = aggregator,
				bannerImage = bannerImage,
				installments = installments,
				unsortedInstallments = unsortedInstallments,
				interestPercent = interestPercent,
				loanTenure = loanTenure,
				installmentPaidCount = installmentPaidCount,
				totalOutstandingAmount = totalOutstandingAmount,
				totalPaidAmount = totalPaidAmount,
				isPaidInLookUp = isPaidInLookUp,
				emiDetailsMessage = emiDetailsMessage,
				careerAccelerator = careerAccelerator,
				lateCharges = lateCharges,
				discount = discount,
				bulletOffers = bulletOffers,
				emiLoanBreakout = emiLoanBreakout,
				installmentOffer = installmentOffer,
				outstandingBreakup = outstandingBreakup,
				disbursedAmount = disbursedAmount,
				noOfInstallmentsOverdue = noOfInstallmentsOverdue,
				installmentCount = installmentCount,
				inLookUp = inLookUp,
				loanAmount = loanAmount
			)
		}

		/**
		 * Parcel uses newArray to allocate arrays of this type. The slots start as null, and the
		 * caller fills them.
		 */
		override fun newArray(size: Int): Array<LoanDetailsData?> {
			return arrayOfNulls(size)
		}
	}
}
