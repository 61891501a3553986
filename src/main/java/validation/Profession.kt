package validation

/**
 * Sealed, so a when over Profession can be exhaustive without an else branch.
 */
sealed class Profession {
    /**
     * Represents income being a salaried professional.
     */
    object Salaried : Profession()

    /**
     * Represents income being a self-employed professional, for
     * income types other than self-employed cash.
     */
    object SelfEmployed : Profession()

    /**
     * Represents income being a self-employed professional.
     */
    object SelfEmployedCash : Profession()

    /**
     * Represents a student.
     */
    object Student : Profession()

    companion object {

        /**
         * Given a [professionId], returns a [Profession] instance.
         *
         * The mapping of id's to Profession types is documented below.
         *
         *      ID      Profession
         *      ----------------------
         *       1      Salaried
         *       2      Self-Employed
         *       4      Student
         *
         *  Self employed inc cash - id 2 and cashMode 1
         *  Self employed other - id 2 and any other cashMode
         */
        fun fromProfessionId(professionId: String,cashMode :String = "1"): Profession {
            // Because cashMode defaults to "1", id "2" maps to SelfEmployedCash when no cashMode
            // is passed. Any id other than 1, 2 or 4 throws.
            return when(professionId) {
                "1" -> Salaried
                "2" -> if(cashMode =="1") SelfEmployedCash else SelfEmployed
                "4" -> Student
                else -> throw IllegalArgumentException(
                    "Invalid Profession ID: $professionId"
                )
            }
        }
    }
}
