package z1

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.NavOptions


/** NavController.navigate(id, args, options) under its shrunk name. */
fun NavController.m(destinationId: Int, args: Bundle?, options: NavOptions?) = navigate(destinationId, args, options)

/** NavController.getGraph() under its shrunk name. */
fun NavController.i(): NavGraph = graph

/** NavGraph.setStartDestination(id) under its shrunk name. */
fun NavGraph.w(startDestinationId: Int) = setStartDestination(startDestinationId)
