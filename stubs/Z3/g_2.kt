package Z3

/** Material's BottomSheetDialogFragment under its shrunk name (the app's bottom-sheet dialogs' base). */
typealias g_2 = com.google.android.material.bottomsheet.BottomSheetDialogFragment
