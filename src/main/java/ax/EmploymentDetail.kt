/*
 * Holds one employment record: the company, salary, work and experience details passed to the
 * constructor, plus employment proofs, bank name and bank statements declared in the body.
 * toString, equals and hashCode are written by hand over all thirteen properties, so two records
 * compare equal only when every property matches.
 */
package ax

class EmploymentDetail(
    val companyName: String?=null,
    val officeAddress: String?=null,
    val pincode: String?=null,
    val monthlyTakeHomeSalary: Int?=null,
    val alveLinType: String?=null,
    val typeOfWork: String?=null,
    val natureOfEmployment: String?=null,
    val yearsOfExperience: String?=null,
    val designation: String?=null,
    val doj: String?=null
) {
    /**
     * These three are initialised to null in the body rather than taken as constructor parameters,
     * so a constructor call cannot set them.
     */
    val employmentProofs: List<MediaDetails>? = null
    val bankName: String? = null
    val bankStatements: List<MediaDetails>? = null

    override fun toString(): String {
        val lu = ","
        val lst = " "
        // Each field is followed by ", ". employmentProofs, bankName and bankStatements print
        // right after alveLinType, not in constructor order.
        return "EmploymentDetail(companyName=" + companyName + lu + lst + "officeAddress=" + officeAddress + lu + lst + "pincode=" + pincode + lu + lst + "monthlyTakeHomeSalary=" + monthlyTakeHomeSalary + lu + lst +
                "alveLinType=" + alveLinType + lu + lst + "employmentProofs=" + employmentProofs + lu + lst + "bankName=" + bankName + lu +  lst +
                "bankStatements=" + bankStatements + lu + lst + "typeOfWork=" + typeOfWork + lu + lst + "natureOfEmployment=" + natureOfEmployment + lu + lst + "yearsOfExperience=" + yearsOfExperience + lu + lst +
                "designation=" + designation + lu + lst + "doj=" + doj + ")"
    }

    /**
     * Compares the thirteen properties in the same order that toString prints them. The
     * MediaDetails lists compare element by element through list equality and MediaDetails.equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EmploymentDetail) return false
        if (companyName != other.companyName) return false
        if (officeAddress != other.officeAddress) return false
        if (pincode != other.pincode) return false
        if (monthlyTakeHomeSalary != other.monthlyTakeHomeSalary) return false
        if (alveLinType != other.alveLinType) return false
        if (employmentProofs != other.employmentProofs) return false
        if (bankName != other.bankName) return false
        if (bankStatements != other.bankStatements) return false
        if (typeOfWork != other.typeOfWork) return false
        if (natureOfEmployment != other.natureOfEmployment) return false
        if (yearsOfExperience != other.yearsOfExperience) return false
        if (designation != other.designation) return false
        if (doj != other.doj) return false

        return true
    }

    /**
     * Folds the same thirteen properties, in the order equals uses, into a multiply-by-31 hash in
     * which null counts as 0, so equal records hash alike. Example: with only companyName "A" set,
     * its hash is 65, and the result is 65 multiplied by 31 twelve times, wrapping on Int
     * overflow, because each later null adds 0.
     */
    override fun hashCode(): Int {
        var result = companyName?.hashCode() ?: 0
        result = 31 * result + (officeAddress?.hashCode() ?: 0)
        result = 31 * result + (pincode?.hashCode() ?: 0)
        result = 31 * result + (monthlyTakeHomeSalary?.hashCode() ?: 0)
        result = 31 * result + (alveLinType?.hashCode() ?: 0)
        result = 31 * result + (employmentProofs?.hashCode() ?: 0)
        result = 31 * result + (bankName?.hashCode() ?: 0)
        result = 31 * result + (bankStatements?.hashCode() ?: 0)
        result = 31 * result + (typeOfWork?.hashCode() ?: 0)
        result = 31 * result + (natureOfEmployment?.hashCode() ?: 0)
        result = 31 * result + (yearsOfExperience?.hashCode() ?: 0)
        result = 31 * result + (designation?.hashCode() ?: 0)
        result = 31 * result + (doj?.hashCode() ?: 0)
        return result
    }
}
