package app.carousel

import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavOptions
import com.google.android.material.bottomnavigation.BottomNavigationView

// Shrunk library members that app/carousel's bottom navigation code calls: a is
// BottomNavigationView.setSelectedItemId, d LiveData.getValue, g NavController.getCurrentDestination,
// i getGraph, m navigate(id, args, options), H NavGraph's id.

internal fun BottomNavigationView.a(itemId: Int) {
    selectedItemId = itemId
}

internal fun <T> MutableLiveData<T>.d(): T? = value

internal fun NavController.g(): NavDestination? = currentDestination

internal fun NavController.i(): NavGraph = graph

internal fun NavController.m(destinationId: Int, args: android.os.Bundle?, navOptions: NavOptions?) =
    navigate(destinationId, args, navOptions)

internal val NavGraph.H: Int
    get() = id
