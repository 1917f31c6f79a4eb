/*
 * Shows a wallet page with two rows that open other screens. initView sets the title and registers
 * this activity as the click listener on the lt_mx and lt_tx layouts, and sonClick maps those two
 * view ids to the activity to start. initView, initRecyclerView and sonClick first ask PatchProxy
 * whether a patch installed through changeQuickRedirect claims the call; if so, the call and its
 * arguments go to the patch instead of the method's own body.
 */
package com.norvinia.ai.View.activity.doctro;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.norvinia.ai.R;
import com.norvinia.ai.View.activity.doctroAdapter.MoneyAdapter;
import com.norvinia.ai.base.BaseActivity;
import com.norvinia.ai.defined.DividerItemDecoration;
import com.norvinia.ai.defined.LoadingPage;

import java.util.List;

public class MymoneyActivity extends BaseActivity {
   /**
    * Static hook that the patched methods test before running their own code; while it is null,
    * their normal bodies always run.
    */
   public static ChangeQuickRedirect changeQuickRedirect;
   private RecyclerView recyclerView;
   private LinearLayout txLayout;
   private ImageView imageView;
   private LinearLayout mxLayout;

   @Override
   public int loadStateBar() {
      return 0;
   }

   @Override
   public int getLayout() {
      return R.layout.activity_mymoney;
   }

   @Override
   public LoadingPage.PageState load() {
      return LoadingPage.PageState.SUCCEED;
   }

   @Override
   public View initView(View view) {
      if (changeQuickRedirect!=null&&PatchProxy.isSupport(new Object[]{view},this,changeQuickRedirect,false,1254,new Class[]{View.class},View.class)){
         return (View) PatchProxy.accessDispatch(new Object[]{view},this,changeQuickRedirect,false,1254,new Class[]{View.class},View.class);
      }else {
         assignTitle(1,0,R.string.doctro_money);
         // These two layouts are the only views given this activity as listener, and their ids are
         // the two cases sonClick handles.
         mxLayout = view.findViewById(R.id.lt_mx);
         txLayout = view.findViewById(R.id.lt_tx);
         mxLayout.setOnClickListener(this);
         txLayout.setOnClickListener(this);
         return view;
      }
   }

   @Override
   public void initData() {
   }

   private void initRecyclerView(List<String> nums){
      if (changeQuickRedirect!=null&&PatchProxy.isSupport(new Object[]{nums},this,changeQuickRedirect,false,1253,new Class[]{List.class},Void.TYPE)){
         PatchProxy.accessDispatchVoid(new Object[]{nums},this,changeQuickRedirect,false,1253,new Class[]{List.class},Void.TYPE);
      }else {
         // Sets the divider decoration, a vertical LinearLayoutManager and a MoneyAdapter over
         // nums on recyclerView in one pass. Because addItemDecoration adds to the existing
         // decorations, a second call would stack another divider.
         MoneyAdapter adapter = new MoneyAdapter(this,nums);
         recyclerView.addItemDecoration(new DividerItemDecoration(MymoneyActivity.this,0));
         recyclerView.setLayoutManager(new LinearLayoutManager(MymoneyActivity.this));
         recyclerView.setAdapter(adapter);
      }
   }



   @Override
   public void sonClick(int id) {
      if (changeQuickRedirect!=null&&PatchProxy.isSupport(new Object[]{new Integer(id)},this,changeQuickRedirect,false,1255,new Class[]{int.class},Void.TYPE)){
         PatchProxy.accessDispatchVoid(new Object[]{new Integer(id)},this,changeQuickRedirect,false,1255,new Class[]{int.class},Void.TYPE);
      }else {
         // A click on any other id matches no case and does nothing.
         switch (id) {
            case R.id.lt_mx:
               startActivity(MingxiActivity.class);
               break;
            case R.id.lt_tx:
               startActivity(TixianActivity.class);
               break;
         }
      }
   }
}
