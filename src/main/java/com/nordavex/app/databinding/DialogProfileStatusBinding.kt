package com.nordavex.app.databinding

/**
 * dialog_profile_status's binding: the data-binding mapper builds app.databinding.ProfileIntroBinding
 * for it, whose base ButtonTextBinding holds its title, description and button (also under the
 * names tvTitle, tvDescription and btnUpdateProfile).
 */
typealias DialogProfileStatusBinding = app.databinding.ButtonTextBinding
