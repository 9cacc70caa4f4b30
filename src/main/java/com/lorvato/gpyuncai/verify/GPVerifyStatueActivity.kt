package com.lorvato.gpyuncai.verify

import androidx.appcompat.app.AppCompatActivity

/**
 * The GP verification status page. No screen of it is in this tree; the submit screen only closes
 * it (by class) after a successful submit.
 */
class GPVerifyStatueActivity : AppCompatActivity()
