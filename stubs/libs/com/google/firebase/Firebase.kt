// Stand-in for Firebase's entry object (com.google.firebase:firebase-common), which no registry
// serves: the receiver of the Firebase.* extension properties the app reads.
package com.google.firebase

object Firebase
