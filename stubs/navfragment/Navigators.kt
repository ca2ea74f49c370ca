package navfragment

/** app/viewmodel/DispatchLambda's names for the fragment navigators that NavHostFragment adds. */
typealias ManagerNavigator = androidx.navigation.fragment.DialogFragmentNavigator

typealias ContainerNavigator = androidx.navigation.fragment.FragmentNavigator
