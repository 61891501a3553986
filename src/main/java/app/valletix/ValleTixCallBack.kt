package app.valletix

/** Click on a ValleTixAdapter card (a way of earning mCoins). */
interface ValleTixCallBack {
    fun callBackClick()
}
