// Stand-in for OneSignal 3.x OSNotificationPayload: the notification's fields, which toJSONObject copies into JSON.
package com.onesignal;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;

public class OSNotificationPayload {
    public String notificationID;
    public String title;
    public String body;
    public JSONObject additionalData;
    public String smallIcon;
    public String largeIcon;
    public String bigPicture;
    public String smallIconAccentColor;
    public String launchURL;
    public String sound;
    public String ledColor;
    public int lockScreenVisibility = 1;
    public String groupKey;
    public String groupMessage;
    public List<ActionButton> actionButtons;
    public String fromProjectNumber;
    public String collapseId;
    public int priority;
    public String rawPayload;

    // A failing put stops the copy at that field, but the JSON built up to that point is returned.
    public JSONObject toJSONObject() {
        JSONObject json = new JSONObject();
        try {
            json.put("notificationID", notificationID);
            json.put("title", title);
            json.put("body", body);
            // additionalData is left out entirely rather than stored as null.
            if (additionalData != null) {
                json.put("additionalData", additionalData);
            }
            json.put("smallIcon", smallIcon);
            json.put("largeIcon", largeIcon);
            json.put("bigPicture", bigPicture);
            json.put("smallIconAccentColor", smallIconAccentColor);
            json.put("launchURL", launchURL);
            json.put("sound", sound);
            json.put("ledColor", ledColor);
            json.put("lockScreenVisibility", lockScreenVisibility);
            json.put("groupKey", groupKey);
            json.put("groupMessage", groupMessage);
            if (actionButtons != null) {
                JSONArray buttons = new JSONArray();
                for (ActionButton button : actionButtons) {
                    buttons.put(button.toJSONObject());
                }
                json.put("actionButtons", buttons);
            }
            json.put("fromProjectNumber", fromProjectNumber);
            json.put("collapseId", collapseId);
            json.put("priority", priority);
            json.put("rawPayload", rawPayload);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return json;
    }

    public static class ActionButton {
        public String id;
        public String text;
        public String icon;

        // A failing put still returns the partial object, so an array of buttons keeps the same
        // order and length as the payload's buttons.
        public JSONObject toJSONObject() {
            JSONObject buttonJson = new JSONObject();
            try {
                buttonJson.put("id", id);
                buttonJson.put("text", text);
                buttonJson.put("icon", icon);
            } catch (Throwable e) {
                e.printStackTrace();
            }
            return buttonJson;
        }
    }
}
