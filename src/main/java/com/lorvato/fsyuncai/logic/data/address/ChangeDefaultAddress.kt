package com.lorvato.fsyuncai.logic.data.address

/**
 * Event: the default shipping address changed; [temp] is the new default's ship_add_id.
 * Written from its caller (BalanceAddressView).
 */
class ChangeDefaultAddress(var temp: Int = 0)
