package co.belrabex.hyperkyc.utils

import com.google.gson.reflect.TypeToken

/** TypeToken describing a String-keyed map. */
class FormDataMapType : TypeToken<Map<String, Any>>()
