/*
 * Each builder returns the same FragmentTransaction, so calls chain from o() through q, b and g to
 * h(), and nothing is scheduled until h() commits.
 */
package se.selnedor.asthmatuner.view.myasthma

import androidx.annotation.AnimRes
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

// The shortened names the trend screen calls the fragment library's transactions by.

internal fun FragmentManager.o(): FragmentTransaction = beginTransaction()

internal fun FragmentManager.d1() = popBackStack()

internal fun FragmentTransaction.g(name: String?): FragmentTransaction = addToBackStack(name)

internal fun FragmentTransaction.q(@AnimRes enter: Int, @AnimRes exit: Int): FragmentTransaction = setCustomAnimations(enter, exit)

internal fun FragmentTransaction.b(@IdRes containerViewId: Int, fragment: Fragment): FragmentTransaction = add(containerViewId, fragment)

/**
 * Returns commit()'s back stack id, which is negative when g() was not called.
 */
internal fun FragmentTransaction.h(): Int = commit()
