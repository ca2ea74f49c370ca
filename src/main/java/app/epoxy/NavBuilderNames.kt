package app.epoxy

import androidx.navigation.AnimBuilder
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder

// The navigation DSL builders' properties under the shrunk field names that NavLambda's option
// lambdas set: on NavOptionsBuilder b is launchSingleTop and c restoreState, on AnimBuilder a is
// enter and b exit, on PopUpToBuilder a is inclusive.

internal var NavOptionsBuilder.b: Boolean
    get() = launchSingleTop
    set(value) {
        launchSingleTop = value
    }

internal var NavOptionsBuilder.c: Boolean
    get() = restoreState
    set(value) {
        restoreState = value
    }

internal var AnimBuilder.a: Int
    get() = enter
    set(value) {
        enter = value
    }

internal var AnimBuilder.b: Int
    get() = exit
    set(value) {
        exit = value
    }

internal var PopUpToBuilder.a: Boolean
    get() = inclusive
    set(value) {
        inclusive = value
    }
