package app.viewmodel

/** The presenters' name for androidx's MutableLiveData. */
typealias MutableLiveData<T> = androidx.lifecycle.MutableLiveData<T>
