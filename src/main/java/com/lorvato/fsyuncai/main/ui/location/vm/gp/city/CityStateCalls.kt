package com.lorvato.fsyuncai.main.ui.location.vm.gp.city

import location.GpCitySelectState

// Kotlin call forms for the Java state class (named copy argument, the name the screen reads).
fun GpCitySelectState.copy(cityState: CityState): GpCitySelectState = copy(cityState)

val GpCitySelectState.cityUiState: CityState get() = gpCitySelectState
