/*
 * Event name strings returned by the getEvent overrides of the message classes: one per client log
 * kind, plus SC_DWH_ERROR for ScDwhError.
 */
package com.os.falcon.dwh.event.constant;

public class DWHEvents {
    public static final String CS_ACTION_LOG = "dwh_cs_action_log";
    public static final String CS_ADS_LOG = "dwh_cs_ads_log";
    public static final String CS_FUNNEL_LOG = "dwh_cs_funnel_log";
    public static final String CS_IN_APP_LOG = "dwh_cs_inapp_log";
    public static final String CS_LEVEL_LOG = "dwh_cs_level_log";
    public static final String CS_PROPERTY_LOG = "dwh_cs_property_log";
    public static final String CS_RESOURCE_LOG = "dwh_cs_resource_log";
    public static final String CS_RETENTION_LOG = "dwh_cs_retention_log";
    public static final String CS_SESSION_LOG = "dwh_cs_session_log";
    public static final String CS_BLACKLIST_LOG = "dwh_cs_blacklist_log";
    /**
     * The string value ends in _log although the constant name does not.
     */
    public static final String CS_REMOVE_APP = "dwh_cs_remove_app_log";
    public static final String SC_DWH_ERROR = "dwh_sc_message_error";
}
