// Stand-in for the Firebase SDK's Kotlin entry point, which is not served here: the receiver of
// Firebase.firestore, nothing more.
package com.google.firebase.ktx

object Firebase
