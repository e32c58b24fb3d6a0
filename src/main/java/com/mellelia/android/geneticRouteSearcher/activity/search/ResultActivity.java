/*
 * Lists the candidates that can pass the chosen moves on to a target, and lets the user follow
 * that chain step by step. onCreate reads the condition (target id, mode and up to four move ids)
 * from the intent. It then runs searchGeneticInfo on a worker thread, and the Handler builds the
 * list from pokeList on the main thread. Tapping a row opens a dialog with that candidate's move
 * routes. From there the user can print the whole chain, or drill into the candidate as the next
 * target. conditionStack and geneticStack hold that drill-down path, the return button unwinds it,
 * and notInList grows with it.
 */
package com.mellelia.android.geneticRouteSearcher.activity.search;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.mellelia.android.geneticRouteSearcher.R;
import com.mellelia.android.geneticRouteSearcher.activity.ExAlertDialog;
import com.mellelia.android.geneticRouteSearcher.activity.base.BaseListActivity;
import com.mellelia.android.geneticRouteSearcher.adapter.GeneticListAdapter;
import com.mellelia.android.geneticRouteSearcher.cnst.Const;
import com.mellelia.android.geneticRouteSearcher.db.MPokemonDao;
import com.mellelia.android.geneticRouteSearcher.db.WazaDao;
import com.mellelia.android.geneticRouteSearcher.entity.ConditionEntity;
import com.mellelia.android.geneticRouteSearcher.entity.GeneticEntity;
import com.mellelia.android.geneticRouteSearcher.entity.MPokemonEntity;
import com.mellelia.android.geneticRouteSearcher.entity.WazaEntity;
import com.mellelia.android.geneticRouteSearcher.logic.CommonLogic;
import com.mellelia.android.geneticRouteSearcher.logic.GeneticRouteSearchLogic;
import com.mellelia.android.geneticRouteSearcher.util.StringUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.TreeMap;

/**
 * 遺伝情報が入手できるとっこうの一覧画面.
 */
public class ResultActivity extends BaseListActivity implements Runnable{
	/**
	 * Current search target, replaced on drill-down and on return; move slots 2 to 4 count as set
	 * only when their id is greater than zero.
	 */
	private ConditionEntity condition = new ConditionEntity();
	/**
	 * Moves of the intent's condition, set once in initData; used to highlight the moves still
	 * searched for and to name moves in the full route.
	 */
	private List<WazaEntity> searchWazaList = new ArrayList<WazaEntity>();
	/**
	 * Rebuilt by searchGeneticInfo and kept aligned by index with pokeList, so a list position
	 * picks the matching entry here.
	 */
	private List<GeneticEntity> geneticList = new ArrayList<GeneticEntity>();
	/**
	 * Group ids, as strings, that the DAO query excludes; setGeneticCondition appends one for each
	 * level it shows.
	 */
	private List<String> notInList = new ArrayList<String>();
	/**
	 * The top of conditionStack is always the current condition; initData pushes the first entry
	 * of both stacks.
	 */
	private Stack<ConditionEntity> conditionStack = new Stack<ConditionEntity>();
	private Stack<GeneticEntity> geneticStack = new Stack<GeneticEntity>();

	private ListView list;
	private ProgressDialog progressDialog;

	/**
	 * Rows on screen; replaced on the worker thread by searchGeneticInfo and read by the handler
	 * after the message arrives.
	 */
	List<MPokemonEntity> pokeList = new ArrayList<MPokemonEntity>();

	/** {@inheritDoc} */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.result_activity);

		// ラベル設定
		((TextView)findViewById(R.id.lblPokeName)).setText(R.string.lbl_pokemon);
		((Button)findViewById(R.id.btnReturn)).setText(R.string.btn_forback);
		((TextView)findViewById(R.id.lblComment)).setText(R.string.lbl_result_comment);

		// ボタンリスナー
		((Button)findViewById(R.id.btnReturn)).setOnClickListener(mReturnListener);

		// 画面項目
		list = (ListView) findViewById(android.R.id.list);
		// プログレスバー
		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage(getString(R.string.msg_search_now));
		progressDialog.setIndeterminate(false);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		// Shown before any search starts; only the handler dismisses it.
		progressDialog.show();

		// Nothing of the search is kept in the saved state, so data setup and the search run from
		// the intent whenever this instance holds no condition yet, a recreated screen included.
		if(conditionStack.isEmpty()){
			initData();
			setGeneticCondition();
			// 検索は別スレッドで実行
			Thread thread = new Thread(this);
			thread.start();
		}
	}

	@Override
	public void run() {
		// After the search, the empty message hands control back to the main thread; its what
		// value is not checked.
		searchGeneticInfo();
		handler.sendEmptyMessage(0);
	}

	/**
	 * Created during instance setup, so handleMessage runs on the main thread where views may be
	 * changed; each result gets a fresh adapter over the new pokeList.
	 */
	private Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			GeneticListAdapter adapter = new GeneticListAdapter(ResultActivity.this, pokeList);
			setListAdapter(adapter);
			adapter.notifyDataSetChanged();
			list.invalidateViews();
			progressDialog.dismiss();
		}
	};

	/** {@inheritDoc} */
	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		super.onPrepareOptionsMenu(menu);
		return true;
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);

		LayoutInflater factory = LayoutInflater.from(this);
		final View entryView = factory.inflate(R.layout.genetic_route_daialog, null);
        TextView lblWaza1 = (TextView)entryView.findViewById(R.id.lblWaza1);
        TextView lblWaza1Route = (TextView)entryView.findViewById(R.id.lblWaza1Route);
        TextView lblWaza2 = (TextView)entryView.findViewById(R.id.lblWaza2);
        TextView lblWaza2Route = (TextView)entryView.findViewById(R.id.lblWaza2Route);
        TextView lblWaza3 = (TextView)entryView.findViewById(R.id.lblWaza3);
        TextView lblWaza3Route = (TextView)entryView.findViewById(R.id.lblWaza3Route);
        TextView lblWaza4 = (TextView)entryView.findViewById(R.id.lblWaza4);
        TextView lblWaza4Route = (TextView)entryView.findViewById(R.id.lblWaza4Route);


		GeneticRouteSearchLogic logic = new GeneticRouteSearchLogic();
		// Valid because geneticList and pokeList are filled in the same order, including the
		// leading Const.ID_DOBLE entry.
		final GeneticEntity entity = geneticList.get(position);
		// Map keys are parsed as move ids; each group's route text is appended to the label of the
		// matching condition slot, keys that match no slot are skipped, and spaces are removed.
		Map<String, List<WazaEntity>> tmpMap = logic.createWazaMap(this, entity.getWazaList());
		for(String key : tmpMap.keySet()){
			List<WazaEntity> wazaList = tmpMap.get(key);
	        if(Integer.parseInt(key) == condition.getW_id1()){
	        	lblWaza1Route.setText(lblWaza1Route.getText() + logic.createWazaInfo(ResultActivity.this, wazaList).replaceAll(" ", ""));
	        }
	        else if(Integer.parseInt(key) == condition.getW_id2()){
	        	lblWaza2Route.setText(lblWaza2Route.getText() + logic.createWazaInfo(ResultActivity.this, wazaList).replaceAll(" ", ""));
	        }
	        else if(Integer.parseInt(key) == condition.getW_id3()){
	        	lblWaza3Route.setText(lblWaza3Route.getText() + logic.createWazaInfo(ResultActivity.this, wazaList).replaceAll(" ", ""));
	        }
	        else if(Integer.parseInt(key) == condition.getW_id4()){
	        	lblWaza4Route.setText(lblWaza4Route.getText() + logic.createWazaInfo(ResultActivity.this, wazaList).replaceAll(" ", ""));
	        }
		}

        lblWaza1.setText(condition.getW_name1());
        // Slot 1 is always labelled; slots 2 to 4 get a name and are made visible only when their
        // id is set.
        if(condition.getW_id2() > 0){
        	lblWaza2.setText(condition.getW_name2());
        	lblWaza2.setVisibility(View.VISIBLE);
        }
        if(condition.getW_id3() > 0){
        	lblWaza3.setText(condition.getW_name3());
        	lblWaza3.setVisibility(View.VISIBLE);
        }
        if(condition.getW_id4() > 0){
        	lblWaza4.setText(condition.getW_name4());
        	lblWaza4.setVisibility(View.VISIBLE);
        }

		// isSearchFinish fills this map (move id to name) with what is left to search;
		// getConditionEntity later turns it into the next condition.
		final Map<String,String> geneticWazaMap = new TreeMap<String,String>();
        GeneticRouteSearchLogic geneticLogic = new GeneticRouteSearchLogic();
        boolean finishFlg = geneticLogic.isSearchFinish(geneticWazaMap, entity);

		ExAlertDialog dialog = new ExAlertDialog(this, R.style.ExDialog);
		dialog.setView(entryView);
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.btn_close), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        // Prints the whole chain. The clicked entry is pushed for the moment, a clone of the stack
        // is popped from the clicked candidate back to the original target, and the pushes are
        // undone afterwards.
        dialog.setButton(DialogInterface.BUTTON_NEUTRAL, getString(R.string.btn_route_result), new DialogInterface.OnClickListener(){
        	@Override
        	public void onClick(DialogInterface dialog, int which) {
        		LayoutInflater factory = LayoutInflater.from(ResultActivity.this);
        		View resultView = factory.inflate(R.layout.genetic_result_daialog, null);

        		CommonLogic comLogic = new CommonLogic();
    	        GeneticRouteSearchLogic geneticLogic = new GeneticRouteSearchLogic();

    	        TextView lblWazaRoute = (TextView)resultView.findViewById(R.id.lblWazaRoute);
    	        ConditionEntity localCondition = getConditionEntity(geneticWazaMap, entity);
    	        conditionStack.push(localCondition);
    	        geneticStack.push(entity);
    			@SuppressWarnings("unchecked")
    			Stack<GeneticEntity> stack = (Stack<GeneticEntity>) geneticStack.clone();

    			// Built as HTML for Html.fromHtml, so route text turns newlines into <br> and
    			// spaces into &nbsp; to keep its layout.
    			StringBuffer dispInfoBuf = new StringBuffer();
    			while(!stack.isEmpty()){
    				GeneticEntity tmpEntity = stack.pop();
    				String pokeName = comLogic.convertPokemonIdToName(ResultActivity.this, tmpEntity.getP_id());
    				dispInfoBuf.append("<font color='" + Const.COLOR_ROUTE_POKENAME + "'><b>").append(pokeName).append("</b></font><br>");
    				Map<String, List<WazaEntity>> tmpMap = geneticLogic.createWazaMap(ResultActivity.this, tmpEntity.getWazaList());
    				for(String key : tmpMap.keySet()){
    					List<WazaEntity> wazaList = tmpMap.get(key);
    					// Only moves of the original search are printed, in searchWazaList order
    					// within each group.
    					for(WazaEntity entity : searchWazaList){
    						if(Integer.parseInt(key) == entity.getW_id()){
    							dispInfoBuf.append("<font color='" + Const.COLOR_ROUTE_WAZANAME + "'>&nbsp;&nbsp;").append(entity.getW_name()).append("</font><br>");
    							String wazaInfo = geneticLogic.createWazaInfo(ResultActivity.this, wazaList).replaceAll("\n", "<br>").replaceAll(" ", "&nbsp;");
            					dispInfoBuf.append(wazaInfo);
    						}
    					}
    				}
    				// An arrow separates levels but is not added after the last, the original
    				// target.
    				if(!stack.isEmpty()){
        				dispInfoBuf.append("<font color='" + Const.COLOR_ROUTE_SIGN + "'><b>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;↓</b></font><br>");
    				}
    			}
    			// Restores both stacks to their state before this button was pressed.
    			conditionStack.pop();
    			geneticStack.pop();

    	        lblWazaRoute.setText(Html.fromHtml(dispInfoBuf.toString()));
        		ExAlertDialog resultDialog = new ExAlertDialog(ResultActivity.this, R.style.ExDialog);
        		resultDialog.setView(resultView);
        		resultDialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.btn_close), new DialogInterface.OnClickListener() {
        			public void onClick(DialogInterface dialog, int which) {
        				dialog.cancel();
        			}
        		});
        		resultDialog.show();
        	}
        });

        // Drill-down is offered only while the clicked candidate's search is unfinished.
        if(!finishFlg){
        	dialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.btn_child_search), new DialogInterface.OnClickListener(){
    			@Override
    			public void onClick(DialogInterface dialog, int which) {
    				ConditionEntity localCondition = getConditionEntity(geneticWazaMap, entity);
    				// An empty remaining-move map makes the button do nothing.
    				if(geneticWazaMap.keySet().size() > 0){
    					conditionStack.push(localCondition);
        				geneticStack.push(entity);
        				// setGeneticCondition must run before the thread: it extends the route
        				// text and adds the new target's group to notInList, which the search
        				// reads.
        				condition = localCondition;
        				setGeneticCondition();
        				progressDialog.show();
    					// 検索は別スレッドで実行
    					Thread thread = new Thread(ResultActivity.this);
    					thread.start();
    				}
    			}
    		});
        }
        dialog.show();
	}

	/**
	 * 戻るボタン押下.
	 */
	View.OnClickListener mReturnListener = new View.OnClickListener() {
		public void onClick(View v) {
			// At the first level there is nothing to unwind, so the screen closes.
			if(conditionStack.isEmpty() || conditionStack.size() <= 1){
				finish();
			}
			else{
				// Drops the current condition, takes the previous one as current and pushes it
				// back, so it stays on top; geneticStack loses one entry.
				conditionStack.pop();
				condition = conditionStack.pop();
				geneticStack.pop();
				conditionStack.push(condition);

				// Removes the ids of the dropped level and of the level returned to, because
				// setGeneticCondition below adds the latter again.
				notInList.remove(notInList.size() - 1);
				notInList.remove(notInList.size() - 1);

				TextView txtRoute = (TextView)findViewById(R.id.txtRoute);
				// Strips the last two "name←" segments, and setGeneticCondition re-appends the one
				// returned to; for example "A←B←C←" becomes "A←", then "A←B←".
				String tmp = txtRoute.getText().toString().replaceAll("([^←]+?←){2}$","");
				txtRoute.setText(tmp);

				setGeneticCondition();
				progressDialog.show();
				// 検索は別スレッドで実行
				Thread thread = new Thread(ResultActivity.this);
				thread.start();
			}
		}
	};

	/**
	 * 入力情報の設定.
	 */
	private void initData(){
		// The intent carries the condition as a string array under "CONDITION".
		String[] conditionInfo = getIntent().getExtras().getStringArray("CONDITION");
		condition.setArrayAllInfo(conditionInfo);
		conditionStack.push(condition);
		GeneticEntity entity = new GeneticEntity();
		entity.setP_id(condition.getP_id());
		List<WazaEntity> wazaList = new ArrayList<WazaEntity>();
		// The first move carries the incubator mode in div; the others are clones, so they share
		// it and differ only in id and name.
		WazaEntity wazaEntity1 = new WazaEntity();
		wazaEntity1.setDiv(condition.getIncubator_mode());
		wazaEntity1.setW_id(condition.getW_id1());
		wazaEntity1.setW_name(condition.getW_name1());
		wazaList.add(wazaEntity1);
		if(condition.getW_id2() > 0){
			WazaEntity wazaEntity2 = wazaEntity1.clone();
			wazaEntity2.setW_id(condition.getW_id2());
			wazaEntity2.setW_name(condition.getW_name2());
			wazaList.add(wazaEntity2);
		}
		if(condition.getW_id3() > 0){
			WazaEntity wazaEntity3 = wazaEntity1.clone();
			wazaEntity3.setW_id(condition.getW_id3());
			wazaEntity3.setW_name(condition.getW_name3());
			wazaList.add(wazaEntity3);
		}
		if(condition.getW_id4() > 0){
			WazaEntity wazaEntity4 = wazaEntity1.clone();
			wazaEntity4.setW_id(condition.getW_id4());
			wazaEntity4.setW_name(condition.getW_name4());
			wazaList.add(wazaEntity4);
		}
		entity.setWazaList(wazaList);
		// The root entity and searchWazaList share this one list.
		searchWazaList = wazaList;
		geneticStack.push(entity);

		notInList = new ArrayList<String>();
	}

	/**
	 * 条件設定.
	 */
	private void setGeneticCondition(){
		CommonLogic logic = new CommonLogic();

		TextView txtRoute = (TextView)findViewById(R.id.txtRoute);
		StringBuffer tmpRoute = new StringBuffer();
		// Appends to the current route text, so each call extends the chain by one name and arrow.
		tmpRoute.append(txtRoute.getText());
		tmpRoute.append("<font color='" + Const.COLOR_ROUTE_POKENAME + "'>").append(logic.convertPokemonIdToName(this, condition.getP_id())).append("</font>");
		tmpRoute.append("<font color='" + Const.COLOR_ROUTE_SIGN + "'>←</font>");
		txtRoute.setText(Html.fromHtml(tmpRoute.toString()));

		TextView txtWaza = (TextView)findViewById(R.id.txtWaza);
		MPokemonDao dao = new MPokemonDao(this);
		// Local list; the first row's group id is added to notInList to exclude that group from
		// later searches.
		List<MPokemonEntity> pokeList = dao.getDataList(condition.getP_id());
		notInList.add(Integer.toString(pokeList.get(0).getId_group()));

		StringBuffer tmpWaza = new StringBuffer();
		// Original moves still in the current condition get COLOR_TITLE; the others are plain.
		for(WazaEntity entity : searchWazaList){
			if(condition.getW_id1() == entity.getW_id() ||
				condition.getW_id2() == entity.getW_id() ||
				condition.getW_id3() == entity.getW_id() ||
				condition.getW_id4() == entity.getW_id()){
				tmpWaza.append(StringUtil.connectWithSlash("<font color='" + Const.COLOR_TITLE + "'>" + entity.getW_name() +"</font>",""));
			}
			else {
				tmpWaza.append(StringUtil.connectWithSlash(entity.getW_name(),""));
			}
		}
		// Removes the "/ " left after the last name.
		txtWaza.setText(Html.fromHtml(tmpWaza.toString().replaceAll("/ $","")));
	}

	/**
	 * 遺伝情報のもちとっこう一覧を作成.
	 */
	private void searchGeneticInfo(){
		// Ends as the number of set move slots, 1 to 4, and is the score a candidate must reach to
		// be listed.
		int geneticCount = 0;
		Map<String,GeneticEntity> geneticMap = new TreeMap<String,GeneticEntity>();
		CommonLogic logic = new CommonLogic();

		geneticCount++;
		setGeneticInfo(condition.getP_id(), geneticMap, condition.getW_id1(), notInList);
		if(condition.getW_id2() > 0){
			geneticCount++;
			setGeneticInfo(condition.getP_id(), geneticMap, condition.getW_id2(), notInList);
		}
		if(condition.getW_id3() > 0){
			geneticCount++;
			setGeneticInfo(condition.getP_id(), geneticMap, condition.getW_id3(), notInList);
		}
		if(condition.getW_id4() > 0){
			geneticCount++;
			setGeneticInfo(condition.getP_id(), geneticMap, condition.getW_id4(), notInList);
		}

		pokeList = new ArrayList<MPokemonEntity>();
		GeneticRouteSearchLogic geneticLogic = new GeneticRouteSearchLogic();
		geneticList = geneticLogic.convertMapToList(geneticMap);
		List<GeneticEntity> tmpGeneticList = new ArrayList<GeneticEntity>();
		// When isGroundGroup is true, the Const.ID_DOBLE entry goes first in both lists, keeping
		// them aligned.
		if(geneticLogic.isGroundGroup(this, condition.getP_id())){
			tmpGeneticList.add(createDobleInfo(geneticCount));
		}
		for(GeneticEntity geneticEntity : geneticList){
			// Keeps only candidates that cover every searched move; with moves 10 and 20 the count
			// is 2, so a candidate found only for 10 (count 1) is dropped.
			if(geneticCount == geneticEntity.getGeneticCount()){
				MPokemonEntity pEntity = new MPokemonEntity();
				pEntity.setId(geneticEntity.getP_id());
				pEntity.setName(logic.convertPokemonIdToName(this, geneticEntity.getP_id()));

				Map<String,String> tmpGeneticWazaMap = new TreeMap<String,String>();
				// Only the flag is kept; the filled map is discarded here.
				boolean finishFlg = geneticLogic.isSearchFinish(tmpGeneticWazaMap, geneticEntity);
				pEntity.setFinishFlg(finishFlg);

				pokeList.add(pEntity);
				tmpGeneticList.add(geneticEntity);
			}
		}
		geneticList = tmpGeneticList;
	}

	/**
	 * 遺伝情報のもちとっこう一覧を設定.
	 * @param p_id
	 * @param geneticMap
	 * @param w_id
	 * @param notInList
	 */
	private void setGeneticInfo(int p_id, Map<String,GeneticEntity> geneticMap,int w_id,List<String> notInList){
		WazaDao dao = new WazaDao(this);

		// Each returned row names a candidate by p_id for move w_id, with groups in notInList
		// excluded.
		List<WazaEntity> list = dao.getGeneticDataList(p_id, w_id, condition.getIncubator_mode(), notInList);
		for(WazaEntity entity : list){
			// Entries are keyed by p_id as a string. The count rises only for a move not yet in
			// the entry's list, so it counts distinct moves. Two rows for move 10 under the same
			// p_id give a count of 1 and two list entries.
			if(geneticMap.containsKey(Integer.toString(entity.getP_id()))){
				GeneticEntity geneticEntity = geneticMap.get(Integer.toString(entity.getP_id()));
				List<WazaEntity> wazaList = geneticEntity.getWazaList();
				boolean isMatch = false;
				for(WazaEntity wazaEntity : wazaList){
					if(w_id == wazaEntity.getW_id()){
						isMatch = true;
						break;
					}
				}
				if(!isMatch){
					geneticEntity.countUp();
				}
				wazaList.add(entity);
			}
			else{
				List<WazaEntity> wazaList = new ArrayList<WazaEntity>();
				wazaList.add(entity);
				GeneticEntity geneticEntity = new GeneticEntity();
				geneticEntity.countUp();
				geneticEntity.setWazaList(wazaList);
				geneticMap.put(Integer.toString(entity.getP_id()), geneticEntity);
			}
		}
	}

	/**
	 * Builds the next condition from the remaining-move map: the clicked entry's p_id, the current
	 * incubator mode, and the move ids placed in slots by sorted key. An empty map leaves every
	 * move slot at the ConditionEntity default.
	 */
	private ConditionEntity getConditionEntity(Map<String,String> geneticWazaMap, GeneticEntity entity){
		ConditionEntity localCondition = new ConditionEntity();
		localCondition.setP_id(entity.getP_id());
		localCondition.setIncubator_mode(condition.getIncubator_mode());
		int index = 1;
		Object[] keys = geneticWazaMap.keySet().toArray();
        // Keys are Strings, so they sort as text: "100" comes before "20".
        Arrays.sort(keys);
		for(Object w_id : keys){
			switch(index){
				case 1:
					localCondition.setW_id1(Integer.parseInt(w_id.toString()));
					localCondition.setW_name1(geneticWazaMap.get(w_id));
					break;
				case 2:
					localCondition.setW_id2(Integer.parseInt(w_id.toString()));
					localCondition.setW_name2(geneticWazaMap.get(w_id));
					break;
				case 3:
					localCondition.setW_id3(Integer.parseInt(w_id.toString()));
					localCondition.setW_name3(geneticWazaMap.get(w_id));
					break;
				// Also reached for a fifth key or later, each overwriting slot 4, so the last key
				// wins.
				default:
					localCondition.setW_id4(Integer.parseInt(w_id.toString()));
					localCondition.setW_name4(geneticWazaMap.get(w_id));
					break;
			}
			index++;
		}
		return localCondition;
	}

	/**
	 * ドーブル(235)の遺伝情報作成.
	 */
	private GeneticEntity createDobleInfo(int geneticCount){
		CommonLogic logic = new CommonLogic();
		MPokemonEntity pEntity = new MPokemonEntity();
		pEntity.setId(Const.ID_DOBLE);
		pEntity.setName(logic.convertPokemonIdToName(this, Const.ID_DOBLE));
		pEntity.setFinishFlg(true);
		pokeList.add(pEntity);

		GeneticEntity tmpGeneticEntity = new GeneticEntity();
		tmpGeneticEntity.setP_id(Const.ID_DOBLE);
		tmpGeneticEntity.setGeneticCount(geneticCount);
		List<WazaEntity> tmpWazaList = new ArrayList<WazaEntity>();
		WazaEntity tmpWazaEntity1 = new WazaEntity();
		tmpWazaEntity1.setP_id(Const.ID_DOBLE);
		tmpWazaEntity1.setP_name(pEntity.getName());
		tmpWazaEntity1.setType(Const.TYPE_SKETCH);
		tmpWazaEntity1.setDiv(99);
		tmpWazaEntity1.setW_id(condition.getW_id1());
		tmpWazaEntity1.setW_name(condition.getW_name1());
		tmpWazaList.add(tmpWazaEntity1);
		if(condition.getW_id2() > 0){
			WazaEntity tmpWazaEntity2 = tmpWazaEntity1.clone();
			tmpWazaEntity2.setW_id(condition.getW_id2());
			tmpWazaEntity2.setW_name(condition.getW_name2());
			tmpWazaList.add(tmpWazaEntity2);
		}
		if(condition.getW_id3() > 0){
			WazaEntity tmpWazaEntity3 = tmpWazaEntity1.clone();
			tmpWazaEntity3.setW_id(condition.getW_id3());
			tmpWazaEntity3.setW_name(condition.getW_name3());
			tmpWazaList.add(tmpWazaEntity3);
		}
		if(condition.getW_id4() > 0){
			WazaEntity tmpWazaEntity4 = tmpWazaEntity1.clone();
			tmpWazaEntity4.setW_id(condition.getW_id4());
			tmpWazaEntity4.setW_name(condition.getW_name4());
			tmpWazaList.add(tmpWazaEntity4);
		}

		tmpGeneticEntity.setWazaList(tmpWazaList);
		return tmpGeneticEntity;
	}

}
