/*
 * Error record that stamps itself with the current time in seconds when made from a message. It
 * derives a JSON file name from that time and renders itself as a JSON string.
 */
package app.errorlog;

import org.json.JSONException;
import org.json.JSONObject;

public final class ErrorLog
{
  
  public String errorMessage;
  
  public String fileName;
  
  // Seconds since the epoch; also part of the file name.
  public Long timestamp;
  
  public ErrorLog(String errorMessage)
  {
    // Milliseconds are divided down to whole seconds. For example, 5,000,123 ms becomes 5000 and
    // the name error_log_5000.json.
    Long time = timestamp = System.currentTimeMillis() / 1000L;
    this.errorMessage = errorMessage;
    fileName = new StringBuffer("error_log_").append(time.longValue()).append(".json").toString();
  }
  
  @Override public final String toString()
  {
    JSONObject json = new JSONObject();
    try
    {
      // The no-argument constructor leaves timestamp null, so the key is left out rather than
      // written.
      if (timestamp != null)
      {
      	json.put("timestamp", timestamp);
      }
      json.put("error_message", errorMessage);
    }
    catch (JSONException e)
    {
      // On a JSON failure the method falls back to Object.toString instead of throwing.
      json = null;
    }
    if (json == null)
    {
    	return super.toString();
    }
    else
    {
      return json.toString();
    }
  }
  
  public ErrorLog() {}
}
