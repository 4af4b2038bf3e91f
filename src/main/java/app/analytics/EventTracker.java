/*
 * Sends named analytics events to ThinkingData and, when DimensionUtils holds a Firebase Analytics
 * instance, to Firebase as well. trackEventPairs turns Kotlin pairs into a map and passes it to
 * trackEventWithParams. That method converts the map to a JSONObject for ThinkingData and to a
 * Bundle for Firebase. Errors in the Firebase branch and in parameter conversion are printed
 * rather than thrown.
 */
package app.analytics;

import android.os.Bundle;
import android.util.Log;

import kotlin.Pair;


import cn.thinkingdata.analytics.TDAnalytics;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import util.DimensionUtils;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.collections.MapsKt;

public abstract class EventTracker {

    /**
     * ThinkingData is called first and outside the try, so only the Firebase part is guarded. When
     * the Firebase instance is null, that part is simply skipped.
     */
    public static void trackEvent(String eventName) {
        TDAnalytics.track(eventName);
        try{
            FirebaseAnalytics analytics = DimensionUtils.firebaseAnalytics;
            if(analytics != null){
                analytics.logEvent(eventName, null);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * A null params map throws inside the outer try and is only printed, so neither backend
     * receives the event.
     */
    public static void trackEventWithParams(String eventName, Map<String, Object> params) {
        try {
            JSONObject jsonObject = new JSONObject();
            for (Map.Entry<String, Object> entry : params.entrySet()) {

                // Collection values become JSONArrays element by element, in iteration order. For
                // example, a List of "a" and "b" under key "tags" becomes "tags":["a","b"]. All
                // other values go to JSONObject.put unchanged.
                if(entry.getValue() instanceof Collection<?>){

                    Collection collection = (Collection) entry.getValue();


                    JSONArray jsonArray = new JSONArray();
                   for(Object object : collection){
                       jsonArray.put(object);
                   }
                   jsonObject.put(entry.getKey(), jsonArray);
                } else {
                    jsonObject.put(entry.getKey(), entry.getValue());
                }
            }
            TDAnalytics.track(eventName, jsonObject);

            // Firebase has its own try, so a failed Bundle conversion or log call still reaches
            // the log line below. ThinkingData has already received the event at that point.
            try{
                Bundle bundle = DimensionUtils.toBundle(params);

                FirebaseAnalytics analytics = DimensionUtils.firebaseAnalytics;
                if(analytics != null){
                    analytics.logEvent(eventName, bundle);
                }
            }catch (Exception e){
                e.printStackTrace();
            }

            Log.i("Analyze", "event name " + eventName +" content " + jsonObject);
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void trackEventPairs(String eventName, Pair<String, ? extends Object> ... params) {
       Map<String, Object> objectMap;
       // Zero pairs give an empty map and one pair gives a singleton map. More pairs go into a
       // LinkedHashMap in argument order, so a repeated key keeps its first position but takes the
       // last value.
       if (params.length == 0) {
           objectMap = MapsKt.emptyMap();
       } else if (params.length == 1) {
           Pair<String, ? extends Object> pair = params[0];
           objectMap = Collections.<String, Object>singletonMap(pair.getFirst(), pair.getSecond());
       } else {
           LinkedHashMap<String, Object> linkedMap = new LinkedHashMap<>(MapsKt.mapCapacity(params.length));
           objectMap = linkedMap;
           MapsKt.putAll(linkedMap, params);
       }
       trackEventWithParams(eventName, objectMap);
    }

}
