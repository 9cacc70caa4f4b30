package com.lorvato.fsyuncai.main.ui.person.vm

import app.state.personal.PersonalState

/**
 * Kotlin call form of PersonalState's copy with a named argument (PersonalState is a Java class).
 */
fun PersonalState.copy(personalState: PersonResult = this.personalState): PersonalState = copy(personalState)
