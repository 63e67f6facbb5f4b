/*
 * Carries the type and description for the suggestion screen, using the same keys
 * ResolveDoneDelayAction puts in its Bundle, and rebuilds them through fromBundle.
 */
package app.suggestion.nav

import android.os.Bundle
import androidx.navigation.NavArgs

data class SuggestionScreenArgs(
    val type: Int,
    val description:String
    ):NavArgs{
    companion object{
        @JvmStatic
        fun fromBundle(bundle: Bundle): SuggestionScreenArgs {
            bundle.setClassLoader(SuggestionScreenArgs::class.java.classLoader)
            // A missing type gives -1, distinct from the default of 0.
            val type = if (bundle.containsKey("type")) bundle.getInt("type") else -1
            val description: String
            // An absent description becomes an empty string, while a present but null value throws
            // IllegalArgumentException.
            description = if(bundle.containsKey("description")){
                val _bundleval = bundle.getString("description")
                if (_bundleval == null){
                    throw IllegalArgumentException("Argument \"description\" is marked as non-null but was passed a null value.")
                }
                else _bundleval
            }else{
                ""
            }
            return SuggestionScreenArgs(type,description)
        }
    }
}
