/*
 * Shows a text-only result screen built from the "sex", "height" and "weight" extras of the
 * launching intent. It uses the same standard-weight formula and the same bands as the main
 * screen, but shows no animation, health label or date. The height and standard weight, to two
 * decimals, come first, followed by the advice for the band the weight falls in.
 */
package com.zendeza.android.StandardWeight;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.text.NumberFormat;

public class EX03_10_1 extends Activity {

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.myalyout);
		String sex;
		double height, weight;
		Bundle bundle = this.getIntent().getExtras(); 
		sex = bundle.getString("sex");      //取出 bundle 裝的 String資料
		height =  bundle.getDouble("height"); //取出 bundle 裝的 double資料
		weight =  bundle.getDouble("weight"); //取出 bundle 裝的 double資料
		
		double sw = getWeight(sex, height);
		
		  TextView tv1 = findViewById(R.id.text1);
		  String str = "身高" + height + "公分" + "\n" + "标准体重" + format(sw) + "公斤"+ "\n"+"\n";
		 
			 // With sw = 63, a weight of 50 is below 0.9 × 63 = 56.7 but at least 0.8 × 63 = 50.4
			 // only if it is 50.4 or more. So 50 falls into the thinnest band.
			 if (weight >= 0.9*sw) {
					if (weight <= 1.1*sw) {
						str= str+"恭喜您，您目前身材非常完美，继续保持哦~";
						
					} else if (weight >= 1.1*sw && weight <= 1.2*sw) {
						str= str+"您目前身材还是较为匀称的，建议业余时间多做运动哦~";
						
					} else if (weight >= 1.2*sw && weight <= 1.3*sw) {

						str= str+"您轻微显胖，多参加运动早日重塑良好身材哦~";
						
					} else if (weight >= 1.3*sw && weight <= 1.5*sw) {

						str= str+"您中度显胖，建议控制饮食，多做运动哦~";
						
					} else if (weight >= 1.5*sw) {

						str= str+"您身材较胖，建议制定长期的饮食运动综合计划，回归良好身材哦~";
						
					} 
				} else { 
					if (weight >= 0.8*sw) {
						str= str+"您身体较为瘦弱，建议按时饮食，注重营养搭配哦~";
						
					} else {
						
						str= str+"您身体过瘦，建议制定营养搭配膳食，让身体更加健康哦~";
					}
				}
				
			 
			 tv1.setText(str);
		
	}
	private String format(double num) {  
        NumberFormat formatter = new DecimalFormat("0.00");  
        String output = formatter.format(num);  
        return output;  
    }
	private double getWeight(String sex, double height){
		double weight;
		if(sex.equals("M")){
			weight= (height-100)*0.9;
		}else{
			weight= (height-100)*0.9-2.5;
		}
		return weight;
		
	}
}
