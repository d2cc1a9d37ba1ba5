// Stand-in: the shortened name the code gives appcompat's AlertDialog.
package androidx.appcompat.app

typealias c_2 = AlertDialog
