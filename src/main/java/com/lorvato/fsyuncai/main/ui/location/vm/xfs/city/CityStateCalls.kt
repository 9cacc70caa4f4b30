package com.lorvato.fsyuncai.main.ui.location.vm.xfs.city

import city.select.CitySelectState

// Kotlin call form for the Java state class (named copy argument).
fun CitySelectState.copy(state: CityResult): CitySelectState = copy(state)
