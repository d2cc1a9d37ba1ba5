// The shortened name the code gives appcompat's AlertDialog (stand-in alias, see README).
package androidx.appcompat.app

typealias c_2 = AlertDialog
