/*
 * Binds advice categories, each a JSON object with an adviceType name, into cards that show an
 * icon, a title, a picture and three reasons. The category name is matched by keyword to an icon
 * and to a numeric type, and that type picks the picture: either a fused image from
 * faceFusionImageUrlBeanList at the same position or a fixed banner. The setters store shared user
 * data that each card reads at bind time and that a tap forwards to AdviceActivity together with
 * the whole serialized array. Only setJsonArray triggers a redraw, so the other values show up on
 * the next bind.
 */
package com.melmenia.cn.page.main.adapter;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ray.common.uiltAdapter.CommentAdapter;
import com.ray.common.uiltAdapter.CommentViewHolder;
import com.melmenia.cn.R;
import com.melmenia.cn.bean.AnalysisBean;
import com.melmenia.cn.bean.FaceFusionImageUrlBean;
import com.melmenia.cn.page.advice.AdviceActivity;
import com.melmenia.cn.utils.JsonUtil;

import java.util.ArrayList;
import java.util.List;

public class MainAdviceAdapter extends CommentAdapter<JSONObject> {

    public String imageUrl;  //上传的人脸图 为Url
    public String recommendJsonUrl; // 推荐json的url
    public int bodyType; // 体型
    public int gender;  //性别
    public int interfaceVersion; // 接口版本
    /**
     * Read by position in step with the adapter's items, so it needs an entry for every row; when
     * it is null the picture step is skipped, and a tap iterates over it.
     */
    public List<FaceFusionImageUrlBean> faceFusionImageUrlBeanList; //换装数据
     /**
      * The full array of advice objects, sent to AdviceActivity as a JSON string; it must be set
      * before any card is tapped.
      */
     private JSONArray mJsonArray;
    public MainAdviceAdapter(Context context) {
        super(context, R.layout.item_main_advices);
    }

    public void setJsonArray(JSONArray mJsonArray){
        this.mJsonArray = mJsonArray;
        notifyDataSetChanged();

    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }


    public void setRecommendJsonUrl(String recommendJsonUrl) {
        this.recommendJsonUrl = recommendJsonUrl;
    }

    public void setBodyType(int bodyType) {
        this.bodyType = bodyType;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setFaceFusionImageUrlBeanList(List<FaceFusionImageUrlBean> faceFusionImageUrlBeanList) {
        this.faceFusionImageUrlBeanList = faceFusionImageUrlBeanList;
    }

    public void setInterfaceVersion(int interfaceVersion) {
        this.interfaceVersion = interfaceVersion;
    }

    @Override
    public void convert(final CommentViewHolder holder, final JSONObject advice, final int position) {

        TextView tv_1 = holder.getBinding().getRoot().findViewById(R.id.tv_1);
        TextView tv_2 = holder.getBinding().getRoot().findViewById(R.id.tv_2);
        TextView tv_3 = holder.getBinding().getRoot().findViewById(R.id.tv_3);
        TextView tv_title = holder.getBinding().getRoot().findViewById(R.id.tv_title);
        TextView tv_more = holder.getBinding().getRoot().findViewById(R.id.tv_more);
        ImageView iv_1 = holder.getBinding().getRoot().findViewById(R.id.iv_1);
        RoundedImageView iv = holder.getBinding().getRoot().findViewById(R.id.iv);
        RelativeLayout rl_root = holder.getBinding().getRoot().findViewById(R.id.rl_root);


        Glide.with(context).load(getDrawableResId(advice.getString("adviceType"))).into(iv_1);
        tv_title.setText(advice.getString("adviceType"));

         // Types 1, 4 and 5 take the first fused image if one exists, and 2 and 3 show fixed
         // banners. Type 6 picks its banner by gender, with 2 choosing one and any other value the
         // other. Type 0, or a row with no images, sets nothing, so a recycled view keeps its
         // previous picture.
         if (faceFusionImageUrlBeanList != null) {
             List<FaceFusionImageUrlBean.ImageBean> images = faceFusionImageUrlBeanList.get(position).getImages();

             switch (getTypeByName(advice.getString("adviceType"))) {
                 case 1:
                     if(images.size()>0){
                         Glide.with(context).load(images.get(0).getImageUrl()).into(iv);
                     }
                     break;
                 case 2:
                      iv.setImageResource(R.mipmap.ic_banner_hufu);
                     break;
                 case 3:
                      iv.setImageResource(R.mipmap.ic_banner_zr);
                     break;
                 case 4:
                     if(images.size()>0){
                         Glide.with(context).load(images.get(0).getImageUrl()).into(iv);
                     }
                     break;
                 case 5:
                     if(images.size()>0){
                         Glide.with(context).load(images.get(0).getImageUrl()).into(iv);
                     }
                     break;
                 case 6:
                     if (gender == 2) {
                         iv.setImageResource(R.mipmap.ic_banner_girl);
                     } else {
                         iv.setImageResource(R.mipmap.ic_banner_boy);
                     }
                     break;
             }
         }


        try {
            // Version 3 reads the advices array directly. Other versions fall back to parsing the
            // makeUpAdvices string when advices is missing or empty, and then use each item's desc
            // instead of reason. Each path fills the three views from indexes 0 to 2, and any
            // exception is caught, leaving the views as they were.
            if (interfaceVersion == 3){

                JSONArray jsonArray = advice.getJSONArray("advices");
                if (jsonArray.size() > 0) {
                    tv_1.setText(jsonArray.getJSONObject(0).getString("reason"));
                    tv_2.setText(jsonArray.getJSONObject(1).getString("reason"));
                    tv_3.setText(jsonArray.getJSONObject(2).getString("reason"));
                }
            }else {
                JSONArray jsonArray = advice.getJSONArray("advices");

                if (jsonArray!=null && jsonArray.size() > 0) {
                    tv_1.setText(jsonArray.getJSONObject(0).getString("reason"));
                    tv_2.setText(jsonArray.getJSONObject(1).getString("reason"));
                    tv_3.setText(jsonArray.getJSONObject(2).getString("reason"));
                } else {
                    List<AnalysisBean.MakeUpAdvicesData> advices = (List<AnalysisBean.MakeUpAdvicesData>) JsonUtil.stringToList(advice.getString("makeUpAdvices"), AnalysisBean.MakeUpAdvicesData.class);
                    if (advices.size() > 0) {
                        tv_1.setText(advices.get(0).desc);
                        tv_2.setText(advices.get(1).desc);
                        tv_3.setText(advices.get(2).desc);
                    }
                }

            }
        } catch (Exception e) {
        }

        // Builds two parallel lists from faceFusionImageUrlBeanList, the tab names and their
        // values in the same order, so index i of one matches index i of the other.
        rl_root.setOnClickListener(v -> {
            ArrayList<String> stringList = new ArrayList<>();
            for (FaceFusionImageUrlBean facil : faceFusionImageUrlBeanList) {
                stringList.add(facil.getAdviceType());
            }
            ArrayList<Integer> valueIntegerList = new ArrayList<>();
            for (FaceFusionImageUrlBean facil : faceFusionImageUrlBeanList) {
                valueIntegerList.add(facil.getAdviceTypeValue());
            }

            Intent intent = new Intent(context, AdviceActivity.class);
            intent.putExtra("type", getTypeByName(advice.getString("adviceType")));
            intent.putExtra("position", position);
              intent.putExtra("jsonArray", mJsonArray.toJSONString());
            intent.putExtra("userFaceUrl", imageUrl);
            intent.putExtra("recommendJsonUrl", recommendJsonUrl);
            intent.putExtra("bodyType", bodyType);
            intent.putExtra("interfaceVersion", interfaceVersion);
            intent.putStringArrayListExtra("tabBeanList", stringList);
            intent.putIntegerArrayListExtra("typeValueBeanList", valueIntegerList);

            context.startActivity(intent);
        });
    }

    /**
     * 根据建议类型获取图标资源id
     */
    private int getDrawableResId(String name) {
        // The first keyword that matches in this order wins, and an unmatched name gets the same
        // icon as the first case. The order differs from getTypeByName, so a name that contains
        // two keywords can get its icon and its type from different categories.
        if (name.contains("发型")) {
            return R.mipmap.ic_fxjy;
        } else if (name.contains("护肤")) {
            return R.mipmap.ic_hfjy;
        } else if (name.contains("穿搭")) {
            return R.mipmap.ic_cdjy;
        } else if (name.contains("配饰")) {
            return R.mipmap.ic_spjy;
        } else if (name.contains("健身")) {
            return R.mipmap.ic_jsjy;
        } else if (name.contains("妆容")) {
            return R.mipmap.ic_zrjy;
        }
        return R.mipmap.ic_fxjy;
    }

    /**
     * Maps the first keyword found to a type from 1 to 6, which convert's switch uses and the tap
     * sends to AdviceActivity; a name with no match returns 0.
     */
    private int getTypeByName(String adviceType) {
        if (adviceType.contains("发型")) {
            return 1;
        } else if (adviceType.contains("护肤")) {
            return 2;
        } else if (adviceType.contains("妆容")) {
            return 3;
        } else if (adviceType.contains("配饰")) {
            return 4;
        } else if (adviceType.contains("穿搭")) {
            return 5;
        } else if (adviceType.contains("健身")) {
            return 6;
        }
        return 0;
    }
}
