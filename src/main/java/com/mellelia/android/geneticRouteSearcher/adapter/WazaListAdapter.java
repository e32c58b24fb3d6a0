/*
 * Shows each WazaEntity as a row with a checkbox and its name. The checkbox is kept in step with a
 * selection map owned by MainActivity, keyed by w_id as a decimal string and mapping to w_name.
 * Clicks add or remove map entries, so the map, not the views, records the selection. The adapter
 * only works inside a MainActivity context, because both getView and the click listener cast the
 * view's context to it.
 */
package com.mellelia.android.geneticRouteSearcher.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.mellelia.android.geneticRouteSearcher.R;
import com.mellelia.android.geneticRouteSearcher.activity.search.MainActivity;
import com.mellelia.android.geneticRouteSearcher.entity.WazaEntity;

import java.util.List;
import java.util.Map;

/**
 * 技一覧表示用のアダプタクラス.
 *
 */
public class WazaListAdapter extends ArrayAdapter<WazaEntity> {
  private LayoutInflater mInflater;

  /**
   * コンストラクタ.
   *
   * @param context
   * @param objects
   */
  public WazaListAdapter(Context context, List<WazaEntity> objects) {
    super(context, 0, objects);
    mInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
  }

  /**
   * id(position)に対するviewを返す.
   */
  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    // 1行分のViewを生成する.
    View view = convertView;
    if(view == null) {
      view = mInflater.inflate(R.layout.waza_list_view, null);
    }
    // データを取得する.
    final WazaEntity item = getItem(position);

    if (item!=null){
      final MainActivity context = (MainActivity)view.getContext();
      Map<String,String> map = context.getSelectedMap();

      // アイテムデータを設定する.

      final CheckBox chk = (CheckBox)view.findViewById(R.id.chkSelect);
      // The box is cleared first because a recycled row may still show the previous item's tick.
      // It is then set only when the map already holds this item's id.
      chk.setChecked(false);
      if(map.containsKey(Integer.toString(item.getW_id()))){
        chk.setChecked(true);
      }

      chk.setOnClickListener(new View.OnClickListener(){
        @Override
        public void onClick(View v) {
          MainActivity context = (MainActivity)v.getContext();
          Map<String,String> map = context.getSelectedMap();

          if(chk.isChecked()){
            // 選択できるのは4つまで
            if(map.keySet().size()<4){
              map.put(Integer.toString(item.getW_id()), item.getW_name());

            }else{
              chk.setChecked(false);
            }
          }else{
            map.remove(Integer.toString(item.getW_id()));
          }
        }
      });

      TextView txtWazaName = (TextView)view.findViewById(R.id.lblWazaName);
      txtWazaName.setText(item.getW_name());
      // An own_flg of 1 selects the colour resource; any other value gives white.
      if (item.getOwn_flg()==1){
        txtWazaName.setTextColor(Color.parseColor(context.getString(R.color.text_own_genetic_color)));

      }else{
        txtWazaName.setTextColor(Color.WHITE);
      }
    }

    return view;
  }
}
