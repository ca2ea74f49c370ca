package j

/** androidx.appcompat.view.ContextThemeWrapper under its shrunk name (the dialogs' themed context). */
typealias f_2 = androidx.appcompat.view.ContextThemeWrapper
