/*
 * Carries the type and description for the resolve-done destination and rebuilds them from a
 * navigation Bundle through fromBundle.
 */
package app.suggestion.nav

import android.os.Bundle
import androidx.navigation.NavArgs

data class ResolveDoneScreenArgs(
    val type:Int,
    val description:String
    ):NavArgs{
    companion object{

        @JvmStatic
        fun fromBundle(bundle: Bundle): ResolveDoneScreenArgs {
            bundle.setClassLoader(ResolveDoneScreenArgs::class.java.classLoader)
            // A missing key gives -1 rather than the 0 that getInt would return.
            val type = if (bundle.containsKey("type")) bundle.getInt("type") else -1
            val description: String
            // A missing key falls back to an empty string, but a key present with a null value is
            // rejected with IllegalArgumentException.
            description = if(bundle.containsKey("description")){
                val _bundeval = bundle.getString("description")
                if(_bundeval ==null){
                    throw IllegalArgumentException("Argument \"description\" is marked as non-null but was passed a null value.")
                 }
                    else _bundeval
            }else{""}
             return ResolveDoneScreenArgs(type,description)
        }
    }
}
