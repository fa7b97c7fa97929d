/*
 * Result callback variant that receives its data as a JSON array.
 */
package unnamed;

import org.json.JSONArray;

public interface JsonResultListener extends ResultCallback
{
    void onResult(JSONArray result);
}
