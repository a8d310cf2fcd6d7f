package com.garrizo.data.local

/**
 * The key string, not the constant name, is what gets stored; changing a string strands values
 * saved under the old one.
 */
enum class PreferenceKeys(val key: String) {

    ACCESS_TOKEN("ACCESS_TOKEN"),
    DEVICE_ID("DEVICE_ID"),
    MENU_ITEM_SELECTED_INDEX("MENU_ITEM_SELECTED_INDEX"),
    PROCESS_ID("PROCESS_ID"),
    NOTIFICATION_COUNT("NOTIFICATION_COUNT"),
    DELIVERY_LATITUDE("DELIVERY_LATITUDE"),
    DELIVERY_LONGITUDE("DELIVERY_LONGITUDE"),
    /**
     * Stored under "EMAIL", so the constant name differs from its key.
     */
    USER_EMAIL("EMAIL"),
    USER_PASSWORD("USER_PASSWORD"),
    REMEMBER_ME("REMEMBER_ME"),
    PHONE_NUMBER("PHONE_NUMBER"),
    USER_NAME("USER_NAME"),
    USER_IMAGE_URL("USER_IMAGE_URL"),
    USER_ID("USER_ID"),
    USER_DATA("USER_DATA"),
    LANGUAGE_ID("LANGUAGE_ID"),
    LANGUGAE_CODE("LANGUAGE_CODE"),
    SORT_BY("SORT_BY"),
    SELECTED_AREA_ID("SELECTED_AREA_ID"),
    LOGIN_TYPE("LOGIN_TYPE"),
    SELECTED_AREA_ADDRESS("SELECTED_AREA_ADDRESS"),
    CART_TOTAL_ITEM("CART_TOTAL_ITEM"),
    CART_TOTAL_AMOUNT("CART_TOTAL_AMOUNT"),
    CART_RESTAURANT_ID("CART_RESTAURANT_ID"),

    SUBSCRIPTION_PLAN("SUBSCRIPTION_PLAN"),
    PLAN_USER_MOMENT("PLAN_USER_MOMENT"),
    PLAN_BATTERY("PLAN_BATTERY"),
    BADGE_COUNT("BADGE_COUNT"),
    PLAN_LOCATION_PLOTTING("PLAN_LOCATION_PLOTTING"),
    PLAN_CHATTING("PLAN_CHATTING"),
    PLAN_SEND_SIGNAL("PLAN_SEND_SIGNAL"),
    PLAN_GEO_FENCING("PLAN_GEO_FENCING"),
    PLAN_AUDIO_RECRDING("PLAN_AUDIO_RECRDING"),
    PLAN_VIDEO_RECRDING("PLAN_VIDEO_RECRDING"),
    PLAN_OTHER_APP_STA("PLAN_OTHER_APP_STA"),
    PLAN_TO_DATE("PLAN_TO_DATE"),
    /**
     * Unlike the others, this key is camelCase.
     */
    CHILD_USER_ID("childUserId");



    /**
     * String templates and concatenation yield the stored key, not the constant name.
     */
    override fun toString(): String {
        return key
    }

}
