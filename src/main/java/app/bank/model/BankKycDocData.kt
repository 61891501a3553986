/*
 * Describes one KYC document entry by file type, two paths and a path version; every property is
 * mutable.
 */
package app.bank.model

/**
 * fixedItem defaults to false when the constructor call omits it.
 */
data class BankKycDocData(
        var fileType:String?,

        var actualPath:String?,

        var mediaPath:String?,

        var actualPathVersion:String?,

        var fixedItem:Boolean=false
) {
    /**
     * The printed name uses KYC capitals, unlike the class name.
     */
    override fun toString(): String {
        return "BankKYCDocData(fileType=$fileType, actualPath=$actualPath, mediaPath=$mediaPath, actualPathVersion=$actualPathVersion, fixedItem=$fixedItem)"
    }
}
