package com.nordavex.app.insurance.util

/**
 * Where the loan's insurance is offered: in the fee details only (Default), or as its own card on
 * the loan request page (LoanRequestPage). The risk-based insurance config names it per risk type
 * (insuranceFlowType), matched against these names.
 */
enum class InsuranceFlowType {
    Default,
    LoanRequestPage;

    companion object {
        /** The flow the config names, ignoring case; Default for a missing or unknown name. */
        fun of(name: String?): InsuranceFlowType = values().firstOrNull { it.name.equals(name, true) } ?: Default
    }
}
