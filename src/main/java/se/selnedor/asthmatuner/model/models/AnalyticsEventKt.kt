/*
 * Defines string keys and two values as compile-time constants for analytics. The JvmName
 * annotation keeps the Java facade class named AnalyticsEventKt instead of the default
 * AnalyticsEventKtKt, so Java callers reach the constants as static fields there.
 */
@file:JvmName("AnalyticsEventKt")

package se.selnedor.asthmatuner.model.models

const val DEVICE_NAME = "device_name"
const val SCREEN_RESOLUTION = "screen_resolution"
const val HAS_POLLEN = "hasPollen"
const val OS_VERSION = "os_version"
const val DIAGNOSIS_MODE_ACTIVE = "diagnosisModeActive"
const val FULL_ZALSAREN_MODE_ACTIVE = "fullZalsarenModeActive"
const val TREATMENT_MODE_ACTIVE = "treatmentModeActive"
const val CONNECTED_TO_CLINIC = "connectedToClinic"
const val HAS_TREATMENT_PLAN = "hasTreatmentPlan"
const val HAS_COPD_TREATMENT_PLAN = "hasCopdTreatmentPlan"
const val SERVER_TYPE = "server_type"
const val SERVER_TYPE_PROD = "PROD"
const val SERVER_TYPE_DEV = "DEV"
