package app.carousel

import androidx.navigation.NavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import tv.evrodor.kartinatv.R

/**
 * Joins the bottom navigation to the activity's one nav host: an item takes the graph's action of
 * the same id (which keeps each tab's back stack and pops back to home), and the item whose action
 * leads to the destination shown is checked, so back to home checks home again.
 */
fun BottomNavigationView.setupWithNavController(navController: NavController) {
    if (menu.size() == 0) inflateMenu(R.menu.bottom_navigation)
    setOnItemSelectedListener { item ->
        navController.navigate(item.itemId)
        true
    }
    navController.addOnDestinationChangedListener { controller, destination, _ ->
        for (i in 0 until menu.size()) {
            val item = menu.getItem(i)
            if (controller.graph.getAction(item.itemId)?.destinationId == destination.id) item.isChecked = true
        }
    }
}
