package com.garrizo.data.model.bean

/**
 * The parent's active plan: what it permits and its subscription.
 */
data class PlanActiveBean(
    val permission: Permission,
    val subscription: Subscription
)

/**
 * Feature flags of the plan; JSON keys are the property names.
 */
data class Permission(
    val user_movement: Boolean,
    val battery: Boolean,
    val location_plotting: Boolean,
    val chatting: Boolean,
    val send_signal: Boolean,
    val geofencing: Boolean,
    val audio_recording: Boolean,
    val video_recording: Boolean,
    val other: Boolean
)

/**
 * planType is "trial", "free" or "paid"; toDate is when it ends.
 */
data class Subscription(
    val planType: String,
    val toDate: String
)
