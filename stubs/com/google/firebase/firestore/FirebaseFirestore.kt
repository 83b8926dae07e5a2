// Stand-in for Cloud Firestore, a server whose SDK is not served here. A document is the JSON file
// <folder>/<collection>/<document>.json, the folder named by the system property firestore.dir;
// no file is a document that does not exist, and one that can't be read or parsed fails the read.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File

class FirebaseFirestore private constructor() {
    fun collection(collectionPath: String) = CollectionReference(collectionPath)

    companion object {
        @JvmStatic
        fun getInstance() = FirebaseFirestore()
    }
}

class CollectionReference(private val path: String) {
    fun document(documentPath: String) = DocumentReference("$path/$documentPath")
}

class DocumentReference(private val path: String) {
    /** The read; its listeners run on the main thread. */
    fun get(): Task<DocumentSnapshot> {
        val source = TaskCompletionSource<DocumentSnapshot>()
        try {
            val file = System.getProperty("firestore.dir")?.let { File(it, "$path.json") }
            source.setResult(DocumentSnapshot(file?.takeIf { it.exists() }?.let { JsonParser.parseString(it.readText()).asJsonObject }))
        } catch (e: Exception) {
            source.setException(e)
        }
        return source.task
    }
}

class DocumentSnapshot(private val data: JsonObject?) {
    /** The document mapped onto [valueType], or null when the document does not exist. */
    fun <T> toObject(valueType: Class<T>): T? = data?.let { Gson().fromJson(it, valueType) }
}
