/*
 * Shows the current coupon: onCreateView inflates the tablet or phone coupon layout according to
 * CustomAppData.isTablet. It then copies three coupon strings (value, details and super details)
 * from CustomAppData's getters into matching text views. The fragment keeps no state of its own,
 * so each new view rereads the current values.
 */
package com.valrilin.LoftusFamilyDentalGeorgeJLoftusDDS;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class Coupon extends Fragment {
	
	@Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
             Bundle savedInstanceState) {

        View v;
        if ( CustomAppData.isTablet ) {
             v = inflater.inflate(R.layout.coupons_tablet, container, false);
        }
        else {
             v = inflater.inflate(R.layout.coupons, container, false);
        }

        // All three coupon ids must exist in both layouts; a missing id makes findViewById return
        // null.
        TextView value = (TextView) v.findViewById(R.id.couponValue);
        value.setText(CustomAppData.getBusinessCouponValue());

        TextView details = (TextView) v.findViewById(R.id.couponDetails);
        details.setText(CustomAppData.getBusinessCouponDetails());

        TextView superDetails = (TextView) v.findViewById(R.id.couponSuperDetails);
        superDetails.setText(CustomAppData.getBusinessCouponSuperDetails());

        return v;
    }
}
