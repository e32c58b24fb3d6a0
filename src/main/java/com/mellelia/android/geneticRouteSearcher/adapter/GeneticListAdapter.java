/*
 * Shows each MPokemonEntity of the list as one row of the poke_list_view layout, with its name as
 * text. The text colour depends on the entity's finish flag. Rows are reused through convertView,
 * so getView sets the colour in both branches rather than relying on the layout default.
 */
package com.mellelia.android.geneticRouteSearcher.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.mellelia.android.geneticRouteSearcher.R;
import com.mellelia.android.geneticRouteSearcher.entity.MPokemonEntity;

import java.util.List;

/**
 * 遺伝技表示用のアダプタクラス.
 *
 */
public class GeneticListAdapter extends ArrayAdapter<MPokemonEntity> {
  private LayoutInflater mInflater;

  /**
   * コンストラクタ.
   *
   * @param context
   * @param objects
   */
  public GeneticListAdapter(Context context, List<MPokemonEntity> objects) {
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
      view = mInflater.inflate(R.layout.poke_list_view, null);
    }
    // データを取得する.
    MPokemonEntity item = getItem(position);

    if (item!=null){
      // アイテムデータを設定する.
      TextView txtPokeName = (TextView)view.findViewById(R.id.lblPokeName);
      txtPokeName.setText(item.getName());

      // A recycled row may still carry the other colour from its previous item, so both branches
      // set it. The finish colour is read as a string resource and parsed with Color.parseColor.
      if(item.isFinishFlg()){
        txtPokeName.setTextColor(Color.parseColor(view.getContext().getString(R.color.text_finish_color)));

      }else{
        txtPokeName.setTextColor(Color.WHITE);
      }
    }

    return view;
  }
}
