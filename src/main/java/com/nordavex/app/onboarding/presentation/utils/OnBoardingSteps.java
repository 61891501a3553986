/*
 * Holds three preset onboarding status records, one each for salaried, student and business
 * applicants, built once in a static initializer. Each record has four sections in the same order:
 * personal, KYC, a flow-specific third step, then selfie. Every section is marked PENDING and has
 * a null fourth argument. Each record starts at PERSONAL with status PENDING and a final argument
 * of 0.
 */
package com.nordavex.app.onboarding.presentation.utils;

import app.profile.OnBoardingProfileStatusData;
import app.profile.Section;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlin.collections.CollectionsKt;

public final class OnBoardingSteps {

    @NotNull
    public static final OnBoardingProfileStatusData SALARIED_FLOW;
    @NotNull
    public static final OnBoardingProfileStatusData STUDENT_FLOW;
    @NotNull
    public static final OnBoardingProfileStatusData BUSINESS_FLOW;

    static {
        // Each Section takes a code, a title, a description, null, and the status PENDING.
        List<Section> sections = CollectionsKt.listOf(new Section[]{
                new Section("PERSONAL", "Personal information", "Provide details about yourself and family", null, "PENDING"),
                new Section("KYC", "KYC verification", "Upload your KYC ID and enter other details", null, "PENDING"),
                new Section("EMPLOYMENT", "Employment information", "Tell us about your job", null, "PENDING"),
                new Section("SELFIE", "Take a selfie", "Upload your selfie image and video to verify", null, "PENDING")});

        SALARIED_FLOW = new OnBoardingProfileStatusData("PERSONAL", "PENDING", sections, 0);


        // Only the third section differs from the salaried list: COLLEGE replaces EMPLOYMENT.
        List<Section> studentSections = CollectionsKt.listOf(new Section[]{
                new Section("PERSONAL", "Personal information", "Provide details about yourself and family", null, "PENDING"),
                new Section("KYC", "KYC verification", "Upload your KYC ID and enter other details", null, "PENDING"),
                new Section("COLLEGE", "Student information", "Upload your college ID and add college information", null, "PENDING"),
                new Section("SELFIE", "Take a selfie", "Upload your selfie image and video to verify", null, "PENDING")});
        STUDENT_FLOW = new OnBoardingProfileStatusData("PERSONAL", "PENDING", studentSections, 0);


        // Same layout again, with BUSINESS as the third section.
        final List businessSections = CollectionsKt.listOf(new Section[]{
                new Section("PERSONAL", "Personal information", "Provide details about yourself and family", null, "PENDING"),
                new Section("KYC", "KYC verification", "Upload your KYC ID and enter other details", null, "PENDING"),
                new Section("BUSINESS", "Business Information", "Tell us about your business", null, "PENDING"),
                new Section("SELFIE", "Take a selfie", "Upload your selfie image and video to verify", null, "PENDING")
        });

        // Built exactly like the other two records, differing only in its section list.
        BUSINESS_FLOW = new OnBoardingProfileStatusData("PERSONAL", "PENDING", businessSections, 0);
    }
}
