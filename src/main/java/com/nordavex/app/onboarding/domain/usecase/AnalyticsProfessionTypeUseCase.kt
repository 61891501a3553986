package com.nordavex.app.onboarding.domain.usecase

import analytics.model.ProfessionType
import analytics2.EmploymentStatusMapper
import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import session.SessionPrefs
import javax.inject.Inject

/**
 * The signed-in user's profession for analytics events, read from the stored login data each
 * time (see EmploymentStatusMapper); NONE before a profession is chosen.
 */
class AnalyticsProfessionTypeUseCase @Inject constructor(
    @ApplicationContext private val context: Context
) {

    operator fun invoke(): ProfessionType =
        EmploymentStatusMapper.getEmploymentStatus(SessionPrefs.getInstance(context))

    fun execute(): ProfessionType = invoke()

    fun get(): ProfessionType = invoke()

    fun current(): ProfessionType = invoke()

    fun getProfessionType(): ProfessionType = invoke()

    fun professionType(): ProfessionType = invoke()

    @get:JvmName("professionTypeValue")
    val professionType: ProfessionType
        get() = invoke()

    /** The profession's label, e.g. "Salaried In Bank". */
    fun typeName(): String = invoke().label
}
