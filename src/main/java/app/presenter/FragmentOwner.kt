package app.presenter

/** The details screen's play action (app.common.PlayDelegate) under the name the start details presenter uses. */
typealias FragmentOwner = app.common.PlayDelegate
