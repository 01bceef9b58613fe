/*
 * Callbacks that ChargeAccountViewModel uses to show packs, show the credit, read the gift code
 * and confirm it.
 */
package com.zalvivex.android.ui.scenes.chargeaccount;

import com.zalvivex.android.data.model.api.AccountPack;

import java.util.List;

public interface ChargeAccountView {

    void showPacks(List<AccountPack> packs);

    void showCredit(int amount);

    void applyGiftCode();

    void onGiftCodeApplied();

}
